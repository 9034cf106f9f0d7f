package nordavik.com.org.DOMIHome;

public interface OnItemClickListener {
    /**
     * 定义一个点击事件触发时的抽象回调函数
     * @param position 正在被点击的位置
     */
        void onItemClick(int position);
}
