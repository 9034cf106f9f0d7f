/*
 * Wraps a greenDAO database named "domi" holding user rows, search history and downloaded-file
 * records. Every public method opens a new DaoSession, readable or writable, from the shared
 * DevOpenHelper and then runs its DAO calls on it. Callers reach one shared instance through
 * getInstance, which uses double-checked locking, though the constructor is public too. Search
 * history keeps one row per text with a timestamp, and queries return the eight newest.
 * Downloaded-file rows map a URL to a local path, and insertDownloadedFile adds a row only when
 * that URL has none yet.
 */
package nordavik.com.org.DOMIHome;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import nordavik.com.org.ViewModel.DaoMaster;
import nordavik.com.org.ViewModel.DaoSession;
import nordavik.com.org.ViewModel.NetFileCahe;
import nordavik.com.org.ViewModel.NetFileCaheDao;
import nordavik.com.org.ViewModel.SearchRecord;
import nordavik.com.org.ViewModel.SearchRecordDao;
import nordavik.com.org.ViewModel.User;
import nordavik.com.org.ViewModel.UserDao;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DBManager {
    private static final String dbName = "domi";
    /**
     * Built in the constructor; both database getters rebuild it if it is null.
     */
    private DaoMaster.DevOpenHelper openHelper;
    private Context context;

    private static DBManager mInstance;
    public DBManager(Context context) {
        this.context = context;
        openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
    }

    /**
     * Once the instance exists, the context passed by later callers is ignored and the first
     * caller's context is kept.
     */
    public static DBManager getInstance(Context context){

        //double-check lock check up!!!
        if (mInstance == null){
            synchronized (DBManager.class){
                if (mInstance == null){
                    mInstance = new DBManager(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * Static helpers that route through the shared instance rather than through this object.
     */
    private static DaoSession getReadableSession(Context context){
        return getInstance(context).getReadableSession();
    }

    private static DaoSession getWritableSession(Context context) {
        return getInstance(context).getWritableSession();
    }

    private SQLiteDatabase getReadableDatabase(){
        if (openHelper == null) {
            openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        SQLiteDatabase db = openHelper.getReadableDatabase();

        return db;
    }

    private SQLiteDatabase getWritableDatabase() {
        if (openHelper == null) {
            openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        SQLiteDatabase db = openHelper.getWritableDatabase();

        return db;
    }

    /**
     * A new DaoMaster and session are made on every call, so no session is reused between methods.
     */
    private DaoSession getReadableSession() {
        DaoMaster daoMaster = new DaoMaster(getReadableDatabase());
        return daoMaster.newSession();
    }

    private DaoSession getWritableSession() {
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        return daoMaster.newSession();
    }

    public void insertUser(User user) {
        DaoSession daoSession = getWritableSession();
        UserDao userDao = daoSession.getUserDao();
        userDao.insert(user);
    }
    public void updateUser(User user){
        DaoSession daoSession = getWritableSession();
        UserDao userDao = daoSession.getUserDao();

        userDao.update(user);
    }
    public List<User> queryUserList() {
        DaoSession daoSession = getReadableSession();
        UserDao userDao = daoSession.getUserDao();
        QueryBuilder<User> qb = userDao.queryBuilder();

        // No ordering is set, so rows come back in the database's default order.
        List<User> list = qb.list();
        return list;
    }

    public void deleteAllUser(){
        DaoSession daoSession = getWritableSession();
        UserDao userDao = daoSession.getUserDao();

        userDao.deleteAll();
    }

    public List<SearchRecord> querySearchRecord(){
        DaoSession daoSession = getReadableSession();
        SearchRecordDao searchRecordDao = daoSession.getSearchRecordDao();
        // Newest first by timestamp, capped at eight rows.
        QueryBuilder<SearchRecord> qb = searchRecordDao.queryBuilder().orderDesc(SearchRecordDao.Properties.Timestamp).limit(8);

        List<SearchRecord> list = qb.list();
        return list;
    }

    /**
     * Looks up the exact text, refreshes the timestamp of the first match, or else inserts a new
     * row; searching "lamp" twice leaves one row whose newer timestamp moves it to the top of
     * querySearchRecord.
     */
    public void updateSearchRecord(String record){
        DaoSession daoSession = getReadableSession();
        SearchRecordDao searchRecordDao = daoSession.getSearchRecordDao();
        QueryBuilder<SearchRecord> qb = searchRecordDao.queryBuilder().where(SearchRecordDao.Properties.Text.eq(record));

        List<SearchRecord> list = qb.list();
        // The read above used a readable session, and the write goes through a separate writable
        // one.
        searchRecordDao = getWritableSession().getSearchRecordDao();

        if (list != null && list.size() > 0){
            SearchRecord searchRecord = list.get(0);
            searchRecord.setTimestamp(Calendar.getInstance().getTimeInMillis());
            searchRecordDao.update(searchRecord);
        }else {
            SearchRecord searchRecord = new SearchRecord();
            searchRecord.setText(record);
            searchRecord.setTimestamp(Calendar.getInstance().getTimeInMillis());
            searchRecordDao.insert(searchRecord);
        }
    }

    public void clearSearchRecord(){
        DaoSession daoSession = getWritableSession();
        SearchRecordDao searchRecordDao = daoSession.getSearchRecordDao();

        searchRecordDao.deleteAll();
    }

    public NetFileCahe getDownloadedFile(String url){
        DaoSession session = getReadableSession();
        NetFileCaheDao dao = session.getNetFileCaheDao();
        // Exact URL match; if several rows share the URL, only the first is returned.
        List<NetFileCahe> list = dao.queryBuilder().where(NetFileCaheDao.Properties.Url.eq(url)).list();
        if (list == null || list.size() == 0){
            return null;
        }
        return list.get(0);
    }

    public void deleteDownloadedFile(NetFileCahe cahe){
        DaoSession session = getWritableSession();
        NetFileCaheDao dao = session.getNetFileCaheDao();
        dao.delete(cahe);
    }

    public void insertDownloadedFile(String url, String path){
        // Leaves an existing row untouched, so a second call with the same URL does not replace
        // the stored path.
        if (getDownloadedFile(url) != null) return;
        NetFileCahe cahe = new NetFileCahe();
        cahe.setPath(path);
        cahe.setUrl(url);
        DaoSession session = getWritableSession();
        session.getNetFileCaheDao().insert(cahe);

    }

}
