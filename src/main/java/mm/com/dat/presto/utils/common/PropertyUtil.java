package mm.com.dat.presto.utils.common;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;

import mm.com.dat.presto.main.utils.exception.PrestoRuntimeException;
import mm.com.dat.presto.main.utils.exception.ResourceNotFoundException;

/**
 * Reads properties files from the class path.
 * <PRE>
 * A file is named by its class path, with or without a leading "/" and the ".properties" ending:
 * "configure/presto-utils", "/configure/display-item" and
 * "/configure/message-resources.properties" all name files under configure/.
 * </PRE>
 */
public final class PropertyUtil {

    private static final String EXTENSION = ".properties";

    private PropertyUtil() {
    }

    /**
     * @param name the properties file
     * @param key the key
     * @return the value of the key, or null if the file has no such key
     */
    public static String getProperty(String name, String key) {
        return getProperties(name).get(key);
    }

    /**
     * @param path the properties file
     * @return every key of the file with its value
     * @throws ResourceNotFoundException if the file is not on the class path
     */
    public static HashMap<String, String> getProperties(String path) {
        String resource = path.startsWith("/") ? path.substring(1) : path;
        if (!resource.endsWith(EXTENSION)) {
            resource += EXTENSION;
        }
        Properties properties = new Properties();
        try (InputStream in = PropertyUtil.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new ResourceNotFoundException("Properties file not found: " + path);
            }
            properties.load(in);
        } catch (IOException e) {
            throw new PrestoRuntimeException(e);
        }
        HashMap<String, String> map = new HashMap<String, String>();
        for (String key : properties.stringPropertyNames()) {
            map.put(key, properties.getProperty(key));
        }
        return map;
    }
}
