package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Reads a Date from a JSON number of epoch milliseconds; 1000 gives one second after the epoch.
 */
final class DateDeserializer implements JsonDeserializer<Date> {

	  @Override
	  public Date deserialize(final JsonElement json, final Type arg1, final JsonDeserializationContext arg2) throws JsonParseException {
		  return parseDate(json, arg1, arg2);  
	   }
      public Date parseDate(final JsonElement json, final Type arg1, final JsonDeserializationContext arg2) throws JsonParseException {  
		Date data=null;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
	      long ln = json.getAsJsonPrimitive().getAsLong();
	      long now = System.currentTimeMillis();
	      data= new Date(ln);
	      System.out.println("data = " + data);  
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
        return  data;
      }

	  
}
