/*
 * Conversation-scoped store of user messages kept in two lists, normal and popup. addMessage
 * formats a MessageBean's text from a message resource map, substituting display names for its
 * parameters, then files it by level and merges it into any entry with identical text.
 * checkMessage queries by type, and clearAllMessages empties both lists or removes only the types
 * configured as clearable. All settings are read from configuration when the container is built.
 */
package mm.com.dat.presto.main.front.message;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mm.com.dat.presto.main.utils.exception.ResourceNotFoundException;
import mm.com.dat.presto.utils.common.InputChecker;
import mm.com.dat.presto.utils.common.PropertyUtil;

import org.jboss.seam.ScopeType;
import org.jboss.seam.annotations.AutoCreate;
import org.jboss.seam.annotations.Name;
import org.jboss.seam.annotations.Scope;

/**
 * <p>
 * holds messages in 2 lists: normal messages and popup messages.
 * </p>
 * 
 */

@Name("messageContainer")
@Scope(ScopeType.CONVERSATION)
@AutoCreate
public class MessageContainer implements IMessageContainer, Serializable{
    /**
     * Default value of serialVersionUID
     */
    private static final long serialVersionUID = 2185676623277782499L;

	/**
	 * This key and the next four are read with Boolean.valueOf, so a missing value or anything but
	 * "true", ignoring case, gives false.
	 */
	private static final String MESSAGE_IS_DUPLICATE = "message.isDuplicate";
	private static final String MESSAGE_IS_CLEAR = "message.isClear";
	private static final String MESSAGE_CONVERSATION_ERROR = "message.conversation.ERROR";
	private static final String MESSAGE_CONVERSATION_WARN = "message.conversation.WARN";
	private static final String MESSAGE_CONVERSATION_INFO = "message.conversation.INFO";
	/**
	 * Keys naming the message resource and display item files; a blank value falls back to
	 * MESSAGE_RESOURCES or DISPLAY_ITEM_PROPERTIES.
	 */
	private static final String MESSAGE_RESOURCE_FILE = "message.resource.file";
	private static final String DISPLAY_ITEM_FILE = "display.item.file";
	private static final String PRESTO_UTIL="configure/presto-utils";

	private static final String MESSAGE_RESOURCES="/configure/message-resources.properties";
	private static final String DISPLAY_ITEM_PROPERTIES="/configure/display-item";
	
    // Attribute
    private HashMap<String,String> messageMap = null;
    /**
     * Both lists are replaced, not emptied, by clearAllMessages, so a list fetched earlier through
     * a getter keeps its old contents.
     */
    private List<MessageBean> normalMessageBeanList = new ArrayList<MessageBean>();
    private List<MessageBean> popupMessageBeanList = new ArrayList<MessageBean>();
    private boolean isDuplicate;
    private boolean isClear;
    /**
     * Per-type flags for clearAllMessages(false): a false flag removes messages of that type, a
     * true flag keeps them.
     */
    private boolean isErrorClear;
    private boolean isWarnClear;
    private boolean isInfoClear;
	/**
	 * Field initializers run before the constructor body, which then replaces a blank result with
	 * the default path.
	 */
	private String messageResourceFile=PropertyUtil.getProperty(PRESTO_UTIL, MESSAGE_RESOURCE_FILE);
	private String displayItemFile=PropertyUtil.getProperty(PRESTO_UTIL, DISPLAY_ITEM_FILE);
	
    /**
     * <p>
     * MessageContainer Constructor.
     * </p>
     *
     */
    public MessageContainer()
    {
    	// messageResourceFile undefined
    	if (InputChecker.isBlankOrNull(this.messageResourceFile) ) {
    		this.messageResourceFile = MESSAGE_RESOURCES;
    	}

    	// displayItemFile undefined
    	if (InputChecker.isBlankOrNull(this.displayItemFile) ) {
    		this.displayItemFile = DISPLAY_ITEM_PROPERTIES;
    	}
    	
        // Loads the id-to-text map that getMessage reads; it must come after the fallback above so
        // a blank setting still loads MESSAGE_RESOURCES.
        setMessageMap(PropertyUtil.getProperties(this.messageResourceFile));
        // isDuplication
		isDuplicate = Boolean.valueOf(PropertyUtil.getProperty(PRESTO_UTIL,MESSAGE_IS_DUPLICATE));
		// isClear 
		isClear = Boolean.valueOf(PropertyUtil.getProperty(PRESTO_UTIL, MESSAGE_IS_CLEAR));
		// isErrorClear 
		isErrorClear = Boolean.valueOf(PropertyUtil.getProperty(PRESTO_UTIL,MESSAGE_CONVERSATION_ERROR));
		// isWarnClear
		isWarnClear = Boolean.valueOf(PropertyUtil.getProperty(PRESTO_UTIL,MESSAGE_CONVERSATION_WARN));
		// isInfoClear
		isInfoClear = Boolean.valueOf(PropertyUtil.getProperty(PRESTO_UTIL,MESSAGE_CONVERSATION_INFO));
    }

    /**
     * <p>
     * add messageBean into a container
     *</p>
     *
     * @param messageBean
     *            the object of messageBean
     */
    public void addMessage(MessageBean messageBean)
    {
        // Text is resolved before filing because getUniqueMessageList compares beans by their
        // formatted text.
        messageBean.setMessage(this.getMessage(messageBean.getMessageId(),messageBean.getParameters()));

        // A bean whose level was never set (neither setMessageLevel nor setMessageType called) is
        // unequal to NORMAL and goes to the popup list.
        if (MessageLevel.NORMAL.equals(messageBean.getMessageLevel())){
        	normalMessageBeanList = this.getUniqueMessageList(normalMessageBeanList,messageBean);
        }else{
            popupMessageBeanList = this.getUniqueMessageList(popupMessageBeanList,messageBean);
        }
    }

	/**
	 * Duplicate Message Check.<br>
	 * 
	 * @param messageBeanList
	 * @param messageBean
	 * @return messageList list of message
	 */
	private List<MessageBean> getUniqueMessageList(
			List<MessageBean> messageBeanList, MessageBean messageBean) {

		int i = 0;
		int listIndex = -1;

		if (messageBeanList.size() != 0) {

			// check duplication
			for (MessageBean checkBean : messageBeanList) {
				// Plain text equality; when several entries match, the index of the last one is
				// kept.
				if (checkBean.getMessage().equals(messageBean.getMessage())) {
					listIndex = i;
				}
				i++;
			}

			// is duplicated
			if (listIndex >= 0) {

				// duplicated messageBeanList
				MessageBean changeBean = messageBeanList.get(listIndex);
				// set ColumnIdList to original bean
				List<String> idList = messageBean.getColumnIdList();

				if (!idList.isEmpty()) {
					for (String idKey : idList) {
						// Merge example: an existing entry with columns [c1] and a new bean with
						// [c1, c2] leave the entry with [c1, c2], the list size unchanged and the
						// new bean discarded.
						changeBean.addColumnId(idKey);
					}
				}

				// update MessageBeanList
				messageBeanList.set(listIndex, changeBean);

				return messageBeanList;
			}
		}

		// not duplicated
		messageBeanList.add(messageBean);
		return messageBeanList;
	}

    /**
     * <p>
     * return complete message to client.
     * replace display name to value from display-item.properties
     * </p>
     *
     * @param messageId
     * messageId string
     * @param parameters
     * parameters string array
     * @return string complete message
     */
    private String getMessage(String messageId, String... parameters)
    {


        // Looked up by id in the map loaded by the constructor; an id that is not present gives
        // null.
        String message = this.getMessageMap().get(messageId);

        // new MessageBean(id) passes an empty array, not null, so formatting still runs for
        // messages without parameters.
        if (parameters != null){
        	// Same array object as parameters, so each replacement overwrites the caller's array,
        	// which is the bean's own parameter array.
        	String[] displayItems = parameters;

        	for (int index = 0 ;index < parameters.length; index++)	{
        		try {
        			// Each parameter is treated as a key into the display item file; when it names
        			// an item, the display text replaces it, so a placeholder in the message shows
        			// the item's label rather than the key.
        			String displayItem = PropertyUtil.getProperty(this.displayItemFile,parameters[index]);
        			if (displayItem != null) {
        				displayItems[index] =displayItem;
        			}
        			
				} catch (ResourceNotFoundException e) {
					// Keeps the raw parameter when the display item file cannot be found.
					displayItems[index] = parameters[index];
				}

        	}
        	
        	// MessageFormat fills {0}, {1} and so on from the array, which now holds display
        	// names: "{0} is required" with a parameter whose display item is "User Name" gives
        	// "User Name is required".
        	message = new MessageFormat(message).format(parameters);
        }
        

        return message;
    }
    
    
    /**
     *
     * <p>Description : determine existence of the message of the specified type</p>
     *
     * @param messageType - ERROR, INFO
     * @return boolean  - exist -> true
     */
     public boolean checkMessage(MessageType messageType) {
    	 
    	 // check in normal message
    	 if (checkMessage(messageType,normalMessageBeanList) ){
    		 // Normal list first, then popup; stops at the first match in either list.
    		 return true;
    	 }

    	 // check in popup message
    	 if (checkMessage(messageType,popupMessageBeanList)){
    		 return true;
    	 }
    	 
    	 return false;
     }
    
     
     
     /**
     *
     * <p>Description : determine existence of the message of the specified type</p>
     *
     * @param messageType - ERROR, INFO
     * @param messageList - normalMessageBeanList or popupMessageBeanList
     * @return boolean  - exist -> true
     */
     public boolean checkMessage(MessageType messageType, List<MessageBean> messageList) {
 	    	 
    	 // An empty list gives false; otherwise returns true as soon as one bean's type equals
    	 // messageType.
    	 if (messageList.size() != 0) {
    		 
    		 for (MessageBean checkBean : messageList) {
    			 
    			 if (checkBean.getMessageType().equals(messageType) ){
    				 return true;
    			 }
    		 }
    	 }
	    	
    	 return false;
     }
    
    
    
    
    
    
    /**
     * <p>
     * delete a MessageBean List.
     * </p>
     */
    public void clearAllMessages()
    {
    	// Uses the configured isClear setting, which setIsClear may have changed since
    	// construction.
    	clearAllMessages(getIsClear());
    }


    /**
     * <p>
     * delete a MessageBean List.
     * </p>
     *
     * @param clear
     *            if True,delete  message
     */
    public void clearAllMessages(boolean clear)
    {
       
   	    // true empties both lists, whatever the per-type flags say.
   	    if (clear) {
   	    	
   	    	// clear at all scope
   	    	this.normalMessageBeanList = new ArrayList<MessageBean>();
   	        this.popupMessageBeanList = new ArrayList<MessageBean>();
   	    	
    	} else{
    		
    		// error can be delete
        	if (!isErrorClear){
        		// Flag example: isErrorClear true with the other two flags false leaves only ERROR
        		// messages in both lists.
        		this.normalMessageBeanList = removeMessageBeanByType(normalMessageBeanList,MessageType.ERROR);
        		this.popupMessageBeanList = removeMessageBeanByType(popupMessageBeanList,MessageType.ERROR);
        	}
        	
        	// warning can be delete
        	if (!isWarnClear){
        		this.normalMessageBeanList = removeMessageBeanByType(normalMessageBeanList,MessageType.WARN);
        		this.popupMessageBeanList = removeMessageBeanByType(popupMessageBeanList,MessageType.WARN);
        	}

        	// info can be delete
        	if (!isInfoClear){
        		this.normalMessageBeanList = removeMessageBeanByType(normalMessageBeanList,MessageType.INFO);
        		this.popupMessageBeanList = removeMessageBeanByType(popupMessageBeanList,MessageType.INFO);
        	}
    	}
    }
    
    private List<MessageBean> removeMessageBeanByType(List<MessageBean> messageBeanList,MessageType messageType){
    	// Builds a new list, keeping the original order of the beans that remain.
    	List<MessageBean> messList = new ArrayList<MessageBean> ();
    	
    	for (MessageBean messageBean : messageBeanList){
    		// Called as messageType.equals, so a bean with no type is kept rather than causing a
    		// failure.
    		if (!messageType.equals(messageBean.getMessageType())) {
    			messList.add(messageBean) ;
    		}
    	}
    	
    	return messList;
    }


    /**
     * <p>
     * return normal message bean list.
     * </p>
     *
     * @return List<MessageBean> normalMessageBeanList
     */
    public List<MessageBean> getNormalMessageBeanList()
    {
        // Returns the live list, so callers see and can change the container's messages until the
        // next clear replaces it.
        return this.normalMessageBeanList;
    }

    /**
     * <p>
     * set object of normal message bean list.
     * </p>
     *
     * @param normalMessageBeanList
     * normalMessageBeanList Object
     */
    public void setNormalMessageBeanList(List<MessageBean> normalMessageBeanList)
    {
        // Replaces the list reference; addMessage then adds to the list given here.
        this.normalMessageBeanList = normalMessageBeanList;
    }

    /**
     * <p>
     * return popup message bean list.
     * </p>
     *
     * @return List<MessageBean> popupMessageBeanList
     */
    public List<MessageBean> getPopupMessageBeanList()
    {
        return this.popupMessageBeanList;
    }

    /**
     * <p>
     * set object of popup message bean list.
     * </p>
     *
     * @param popupMessageBeanList
     * popupMessageBeanList Object
     */
    public void setPopupMessageBeanList(List<MessageBean> popupMessageBeanList)
    {
        this.popupMessageBeanList = popupMessageBeanList;
    }
    

    /**
     * <p>
     * return value of isDuplicated.
     * </p>
     *
     * @return boolean value of isDuplicated.
     */
    public boolean getIsDuplicate()
    {
        return this.isDuplicate;
    }

    /**
     * <p>
     * set value of isDuplicate.
     * </p>
     *
     * @param isDuplicate
     * value of isDuplicate
     */
    public void setIsDuplicate(boolean isDuplicate)
    {
       this.isDuplicate = isDuplicate;
    }

    /**
     * <p>
     * returns value of messageMap.
     * </p>
     *
     * @return HashMap of messageMap.
     */
    public HashMap<String,String> getMessageMap()
    {
        // Message ids mapped to MessageFormat patterns, set by the constructor unless replaced
        // through setMessageMap.
        return messageMap;
    }

    /**
     * <p>
     * set value of messageMap.
     * </p>
     *
     * @param messageMap
     * object of messageMap.
     */
    public void setMessageMap(HashMap<String,String> messageMap)
    {
        // The replacement map drives every later getMessage lookup.
        this.messageMap = messageMap;
    }

    /**
     * <p>
     * returns value of isClear.
     * </p>
     *
     * @return boolean value of isClear.
     */
	public boolean getIsClear() {
		return isClear;
	}

    /**
     * <p>
     * set value of isClear.
     * </p>
     *
     * @param isClear
     * value of isClear.
     */
	public void setIsClear(boolean isClear) {
		// Changes what clearAllMessages() with no argument does.
		this.isClear = isClear;
	}

    /**
     * <p>
     * returns boolean value of isErrorClear.
     * </p>
     *
     * @return boolean value of isErrorClear.
     */
	public boolean getIsErrorClear() {
		return isErrorClear;
	}

    /**
     * <p>
     * set value of isErrorClear.
     * </p>
     *
     * @param isErrorClear
     * value of isErrorClear.
     */
	public void setIsErrorClear(boolean isErrorClear) {
		// true keeps ERROR messages through clearAllMessages(false); the warn and info setters
		// work the same way for their types.
		this.isErrorClear = isErrorClear;
	}

    /**
     * <p>
     * returns boolean value of isWarnClear.
     * </p>
     *
     * @return boolean value of isWarnClear.
     */
	public boolean getIsWarnClear() {
		return isWarnClear;
	}

    /**
     * <p>
     * set value of isWarnClear.
     * </p>
     *
     * @param isWarnClear
     * value of isWarnClear.
     */
	public void setIsWarnClear(boolean isWarnClear) {
		this.isWarnClear = isWarnClear;
	}

    /**
     * <p>
     * returns boolean value of isInfoClear.
     * </p>
     *
     * @return boolean value of isInfoClear.
     */
	public boolean getIsInfoClear() {
		return isInfoClear;
	}
    

    /**
     * <p>
     * set value of isInfoClear.
     * </p>
     *
     * @param isInfoClear
     * value of isInfoClear.
     */
	public void setIsInfoClear(boolean isInfoClear) {
		this.isInfoClear = isInfoClear;
	}




}
