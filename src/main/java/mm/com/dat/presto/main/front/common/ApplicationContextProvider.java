package mm.com.dat.presto.main.front.common;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Hands the Spring application context to code that Spring does not create.
 * <PRE>
 * Defined as a bean in the Spring context, which sets the context when it starts.
 * </PRE>
 */
public class ApplicationContextProvider implements ApplicationContextAware {

    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) {
        applicationContext = context;
    }

    /**
     * @param name the bean name
     * @return the bean of the application context
     */
    public static Object getBean(String name) {
        return applicationContext.getBean(name);
    }
}
