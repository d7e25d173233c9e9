/*
 * Holds one user message: an id and parameters that MessageContainer.addMessage resolves into
 * text, a level choosing the normal or popup list, a type (error, warn or info) and the ids of the
 * columns it concerns. Setting the type also fills an unset level from configuration, so the order
 * of setMessageLevel and setMessageType decides which level is kept.
 */
package mm.com.dat.presto.main.front.message;

import java.util.ArrayList;
import java.util.List;

import mm.com.dat.presto.utils.common.PropertyUtil;

/**
 * <p>
 * define structure for message.
 * </p>
 * 
 */
public class MessageBean
{
	private static final String MESSAGE_TYPE_ERROR = "message.ERROR";
	private static final String MESSAGE_TYPE_WARN = "message.WARN";
	private static final String MESSAGE_TYPE_INFO = "message.INFO";
	/**
	 * Configuration name passed to PropertyUtil.getProperty when reading the default level for
	 * each message type.
	 */
	private static final String PRESTO_UTIL="configure/presto-utils";
    /**
     * Filled by MessageContainer.addMessage with the formatted text; null until then, and used
     * there to detect duplicate messages.
     */
    private String message;
    private String messageId;
    private String[] parameters;
    private MessageLevel messageLevel;
    private MessageType messageType;
    /**
     * Starts empty, and is never null unless setColumnIdList is given null.
     */
    private List<String> columnIdList = new ArrayList<String>();
 

    /**
     * <p>
     * The constructor of MessageBean.
     * </p>
     *
     * @param id
     *            set message id.
     * @param params
     *            set message parameter.
     */
    public MessageBean(String id, String... params)
    {
        this.messageId = id;
        // The array is stored, not copied, so MessageContainer.getMessage, which writes display
        // names into it, changes what getParameters returns. A bean built with only an id gets an
        // empty array, not null.
        this.parameters = params;
         
    }

    
    /**
     * <p>
     * return formatted message from message resource
     * </p>
     *
     * @return String formatted message.
     */
    public String getMessage()
    {
        return this.message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }
    
    /**
     * <p>
     * return message id.
     * </p>
     *
     * @return String message id
     */
    public String getMessageId()
    {
        return this.messageId;
    }

    /**
     * <p>
     * set message id.
     * </p>
     *
     * @param messageId
     * message id
     */
    public void setMessageId(String messageId)
    {
        this.messageId = messageId;
    }

    /**
     * <p>
     * return array of message parameter.
     * </p>
     *
     * @return array of message parameter
     */
    public String[] getParameters()
    {
        return this.parameters;
    }

    /**
     * <p>
     * set message parameter.
     * </p>
     *
     * @param parameters
     * message parameter
     */
    public void setParameters(String[] parameters)
    {
        this.parameters = parameters;
    }

    /**
     * <p>
     * return message level.
     * </p>
     *
     * @return message level
     */
    public MessageLevel getMessageLevel()
    {
        return this.messageLevel;
    }

    /**
     * <p>
     * set message level.
     * </p>
     *
     * @param messageLevel
     * message level
     */
    public void setMessageLevel(MessageLevel messageLevel)
    {
        this.messageLevel = messageLevel;
    }

    /**
     * <p>default MessageLevel for the given MessageType, read from the configuration</p>
     *
     * @return configured MessageLevel of the message type
     */
    private MessageLevel getDefaultMessageLevel(MessageType msgType){
        MessageLevel retLevel ;
        
        if (MessageType.ERROR.equals(msgType)) {
            // Enum.valueOf needs the configured value to match NORMAL or POPUP exactly; any other
            // text throws IllegalArgumentException, and a null value throws NullPointerException.
            retLevel = MessageLevel.valueOf(PropertyUtil.getProperty(PRESTO_UTIL, MESSAGE_TYPE_ERROR));
        }
        else if (MessageType.WARN.equals(msgType)) {
            retLevel = MessageLevel.valueOf(PropertyUtil.getProperty(PRESTO_UTIL, MESSAGE_TYPE_WARN));
        }
        else {
            retLevel = MessageLevel.valueOf(PropertyUtil.getProperty(PRESTO_UTIL, MESSAGE_TYPE_INFO));
        }
        return retLevel;
    }
    
    
    /**
     * <p>
     * return message type.
     * </p>
     *
     * @return message type
     */
    public MessageType getMessageType()
    {
        return this.messageType;
    }


    /**
     * <p>
     * set message type.
     * </p>
     *
     * @param messageType
     * message type enum.
     */
    public void setMessageType(MessageType messageType)
    {
        this.messageType = messageType;
        // Only an unset level is filled, so a level set first is kept and a later setMessageType
        // never overrides it, while calling setMessageType first lets a later setMessageLevel
        // replace the default.
        if(this.messageLevel==null){
        	this.messageLevel=getDefaultMessageLevel(messageType);
        }
    }

    

    /**
     * <p>
     * return list of columnId
     * </p>
     *
     * @return list of columnId.
     */
    public List<String> getColumnIdList()
    {
        return this.columnIdList;
    }


    /**
     * <p>
     * set object of columnID
     * </p>
     *
     * @param columnIdList
     * set object of columnID
     */
    public void setColumnIdList(List<String> columnIdList)
    {
        // Keeps the given list by reference; addColumnId then adds to the caller's list.
        this.columnIdList = columnIdList;
    }



    /**
     * <p>
     * add value of columnId
     * </p>
     *
     * @param columnId 
     * value of columnId.
     */
    public void addColumnId(String columnId){

        boolean isExist = false;
        
        // columnIdList is not empty
        if (!columnIdList.isEmpty()){

            // search for columnId
            for (String oldId : columnIdList) {
                // Linear scan over every entry, keeping insertion order, so adding "a", "b", "a"
                // leaves [a, b].
                if (oldId.equals(columnId)){
                    isExist = true;
                }
            }
            
        } 

        // append columnId to List
        if (!isExist){
            columnIdList.add(columnId);
        }
        
    }


}
