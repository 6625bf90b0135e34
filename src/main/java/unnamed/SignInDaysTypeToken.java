/*
 * Gson type token for List<String>, used to parse the sign-in days list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SignInDaysTypeToken extends TypeToken<List<String>> {
    private final SignInInfoCallback owner;
    SignInDaysTypeToken(SignInInfoCallback owner) {this.owner = owner;}
}
