/*
 * Collects one ordered item through setters only; nothing here reads the fields back, so they
 * leave the object only through reflective serialization such as a JSON mapper.
 */
package nordavik.com.org.DOMIHome.presentation.model;

/**
 * Description:下单商品，转成 JSON 作为 products 参数提交
 */
public class ProductDto {

    private String expertId;
    /**
     * Prices are strings, so whatever format the caller passes goes out unchanged, with no parsing
     * or rounding here.
     */
    private String price;
    private String couponPrice;
    private String couponId;
    private String productType;
    private String productId;

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
