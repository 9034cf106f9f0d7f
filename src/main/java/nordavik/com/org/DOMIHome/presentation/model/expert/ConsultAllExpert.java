/*
 * Flat expert entry with getters and setters, matching ExpertDto.ExpertListBean field for field,
 * so it can be filled from that bean or set directly in code.
 */
package nordavik.com.org.DOMIHome.presentation.model.expert;

/**
 * Description:专家列表中的一位专家
 */
public class ConsultAllExpert {

    private String expertId;
    private String expertName;
    private String expertAvatar;
    private String company;
    /**
     * replyNumber and askPrice are strings, so counts and prices are shown as received and any
     * arithmetic needs a parse first.
     */
    private String replyNumber;
    private String askPrice;

    public String getExpertId() {
        return expertId;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public String getExpertName() {
        return expertName;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public String getExpertAvatar() {
        return expertAvatar;
    }

    public void setExpertAvatar(String expertAvatar) {
        this.expertAvatar = expertAvatar;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getReplyNumber() {
        return replyNumber;
    }

    public void setReplyNumber(String replyNumber) {
        this.replyNumber = replyNumber;
    }

    public String getAskPrice() {
        return askPrice;
    }

    public void setAskPrice(String askPrice) {
        this.askPrice = askPrice;
    }
}
