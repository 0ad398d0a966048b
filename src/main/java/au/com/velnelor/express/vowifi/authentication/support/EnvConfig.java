/*
 * A single instance, created on first use, holds the host and hheHost values read once as Java
 * properties from the env raw resource.
 */
package au.com.velnelor.express.vowifi.authentication.support;

import android.content.Context;

import au.com.velnelor.express.vowifi.authentication.EnvironmentId;
import au.com.velnelor.express.vowifi.authentication.util.AppUtil;

import java.io.InputStream;
import java.util.Properties;

public class EnvConfig
{
   private static EnvConfig instance = null;
   private static Properties properties = new Properties();
   private String env;
   private String host;
   private String hheHost;
   /**
    * This is taken from AppUtil when the instance is built, so AppUtil's context must be set
    * before the first getInstance call.
    */
   private Context context = AppUtil.getContext();


   private EnvConfig()
   {
      // If reading fails, the fields stay null and the cached instance goes on returning null.
      try (InputStream envProperties = context.getResources().openRawResource(EnvironmentId.env))
      {
         properties.load(envProperties);
         host = properties.getProperty("host");
         env = properties.getProperty("env");
         hheHost = properties.getProperty("hheHost");
      }
      catch(Exception exception)
      {

      }
   }

   public static EnvConfig getInstance()
   {
      if(null == instance)
      {
         instance = new EnvConfig();
      }
      return instance;
   }

   public String getHheHost()
   {
      return hheHost;
   }

   public String getHost()
   {
      return host;
   }
}
