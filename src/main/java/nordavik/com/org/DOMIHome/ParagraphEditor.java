package nordavik.com.org.DOMIHome;

import nordavik.com.org.ViewModel.ParagraphItem;

public interface ParagraphEditor {
    /**
     * 移除一个段落
     * @param p 要移除的段落
     */
    void removeParagraph(ParagraphItem p);

    //上移一个段落
    void moveUpParagraph(ParagraphItem p);

    //下移一个段落
    void moveDownParagraph(ParagraphItem p);

    //更新相关段落
    void updateParagraph(ParagraphItem p);


    //段落对应的文章的id：
    Integer getId();
}
