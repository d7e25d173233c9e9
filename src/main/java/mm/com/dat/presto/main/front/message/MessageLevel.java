/*
 * Where a message is shown: addMessage files NORMAL beans in the normal list and all other beans
 * in the popup list.
 */
package mm.com.dat.presto.main.front.message;

/**
 * <p>
 * define values of levels (normal,popup) of message.
 * </p>
 * 
 */
public enum MessageLevel{

    NORMAL("normal"), POPUP("popup");

    private String level;

    MessageLevel(String lvl)
    {
        level = lvl;
    }

    /**
     * <p>
     * return value of level.
     * </p>
     *
     * @return level.
     */
    public String getLevel()
    {
        return level;
    }
}
