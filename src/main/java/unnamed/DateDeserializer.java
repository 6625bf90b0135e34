/*
 * Turns a JSON number of epoch milliseconds into a Date for Gson; any failure is printed and
 * yields null instead of throwing.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;

final class DateDeserializer implements JsonDeserializer<Date> {

	  @Override
	  public Date deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
		  return parseDate(json, typeOfT, context);  
	   }
      public Date parseDate(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {  
		Date data=null;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
	      // A non-primitive element or a non-numeric string throws here, which skips the
	      // assignment so data stays null; e.g. 0 gives 1970-01-01 00:00:00 UTC.
	      long millis = json.getAsJsonPrimitive().getAsLong();
	      long now = System.currentTimeMillis();
	      data= new Date(millis);
	      System.out.println("data = " + data);  
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
        return  data;
      }

	  
}
