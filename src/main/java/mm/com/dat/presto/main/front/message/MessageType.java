/*
 * Severity of a message: checkMessage searches by it, clearAllMessages(false) removes each type
 * unless its flag is set, and MessageBean derives a default level from it.
 */
package mm.com.dat.presto.main.front.message;

/**
 * <p>
 * define value of type (error,warn,info) for Message
 * </p>
 * 
 * 
 */
public enum MessageType{

    ERROR("error"), WARN("warn"), INFO("info");

    private String type;

    MessageType(String typ)
    {
        type = typ;
    }

    /**
     * <p>
     * return value of message type.
     * </p>
     *
     * @return message type
     */
    public String getType()
    {
        return type;
    }
}
