package nordavik.com.org.ViewModel;

/**
 * Entity of the file cache: a downloaded url and the local path it was saved to.
 */
public class NetFileCahe {

    private Long id;
    private String url;
    private String path;

    public NetFileCahe() {
    }

    /**
     * The DAO builds an entity from a row with this constructor; id stays null until an insert
     * assigns one.
     */
    public NetFileCahe(Long id, String url, String path) {
        this.id = id;
        this.url = url;
        this.path = path;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
