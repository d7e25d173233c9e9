package mm.com.dat.presto.main.front.message;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * Interface for MessageContainer
 * </p>
 * 
 */
public interface IMessageContainer extends Serializable
{
    /**
     * <p>
     * add MessageBeam into a container
     *</p>
     *
     * @param messageBean
     *            set MesssageBean object
     */
    public void addMessage(MessageBean messageBean);
    

    
    /**
    *
    * <p>Description : determine existence of the message of the specified type</p>
    *
    * @param messageType - ERROR, INFO
    * @return boolean  - exist -> true
    */
    public boolean checkMessage(MessageType messageType);
    
    
    
    /**
    *
    * <p>Description : determine existence of the message of the specified type</p>
    *
    * @param messageType - ERROR, INFO
    * @param messageList - specified messageList(e.g. normalMessageBeanList or popupMessageBeanList)
    * @return boolean  - exist -> true
    */
    public boolean checkMessage(MessageType messageType, List<MessageBean> messageList);



    /**
     * <p>
     * delete a MessageBean List.
     * </p>
     */
    public void clearAllMessages();


   /**
     * <p>
     * delete a MessageBean List. also ignore error/warn/info configuration.
     * </p>
     *
     * @param clear
     *            if True,delete all message
     */
    public void clearAllMessages(boolean clear);


    /**
     * <p>
     * return list of normal message.
     * </p>
     *
     * @return List of MessageBean.
     */
    public List<MessageBean> getNormalMessageBeanList();

    /**
     * <p>
     * return list of popup message.
     * </p>
     *
     * @return List of MessageBean.
     */
    public List<MessageBean> getPopupMessageBeanList();


}
