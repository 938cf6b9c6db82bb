/*
 * Wraps the bundled news database behind one shared instance. open() stores a writable connection
 * in a field that toggleFavourite, searchNews, getAllNews and getFavourites all read. Callers
 * therefore open first and close after, as the adapters do around each favourite toggle. Each read
 * turns every matching row of the newswebsite table into an AdItem, copying the id, name, web
 * link, country, icon name and fav flag.
 */
package top.box.news.hungary.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

import top.box.news.hungary.model.AdItem;

public class NewsDatabase {

    /**
     * Created on the first getInstance call; the helper keeps the context given then, and later
     * contexts are ignored.
     */
    private static NewsDatabase instance;

    private SQLiteOpenHelper helper;
    private SQLiteDatabase database;

    private NewsDatabase(Context context){
        helper = new NewsDbHelper(context);
    }

    public static NewsDatabase getInstance(Context context) {
        if (instance == null)
            instance = new NewsDatabase(context);
        return instance;
    }

    /**
     * Writes the opposite of the item's fav flag to its row, matched by newwebsite_id, and returns
     * the number of rows changed, 0 if no row has that id. The AdItem itself keeps its old flag.
     */
    public int toggleFavourite(AdItem data) {
        ContentValues values = new ContentValues();
        // The current favourite flag is the "fav" column as the read methods stored it.
        if (data.getFav().equalsIgnoreCase("1")) {
            values.put("fav", "0");
            Log.d("TAG", "is Removed from favourite"+data.getTitle());
        } else {
            values.put("fav", "1");
            Log.d("TAG", "is added to favourite"+data.getTitle());
        }
        return database.update("newswebsite", values, "newwebsite_id = ?",
                new String[]{String.valueOf(data.getId())});

    }

    public ArrayList<AdItem> searchNews(String search) {
        ArrayList<AdItem> files = new ArrayList<>();
        // The search text is bound as an argument wrapped in %, so "bud" matches any name
        // containing it; a % or _ in the search text acts as a wildcard too.
        Cursor cursor = database.rawQuery("SELECT * FROM  newswebsite where countryname='hungary' and name LIKE ?",
                new String[]{"%" + search + "%"});
        Log.d("TAG", "cursor size of fav"+cursor.getCount());
        // On an empty result moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            AdItem data = new AdItem();
            data.setId(cursor.getInt(cursor.getColumnIndex("newwebsite_id")));
            data.setTitle(cursor.getString(cursor.getColumnIndex("name")));
            data.setWebLink(cursor.getString(cursor.getColumnIndex("weblink")));
            data.setCountry(
                    cursor.getString(cursor.getColumnIndex("countryname")));
            data.setIconName(
                    cursor.getString(cursor.getColumnIndex("iconname")));
            data.setFav(cursor.getString(cursor.getColumnIndex("fav")));
            Log.d("TAG", "Q data 1"+data.getTitle());
            files.add(data);
            cursor.moveToNext();
        }
        cursor.close();
        return files;
    }

    public void open() {
        // Runs on every call; the helper hands back its current database if one is already open
        // and writable.
        database = helper.getWritableDatabase();
    }

    public void close() {
        // Closing leaves the field pointing at the closed connection, so the next use must go
        // through open() again.
        if (database != null)
            database.close();
    }

    public ArrayList<AdItem> getAllNews() {
        ArrayList<AdItem> files = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM newswebsite where countryname = 'hungary'", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            AdItem data = new AdItem();
            data.setId(cursor.getInt(cursor.getColumnIndex("newwebsite_id")));
            data.setTitle(cursor.getString(cursor.getColumnIndex("name")));
            data.setWebLink(cursor.getString(cursor.getColumnIndex("weblink")));
            data.setCountry(
                    cursor.getString(cursor.getColumnIndex("countryname")));
            data.setIconName(
                    cursor.getString(cursor.getColumnIndex("iconname")));
            data.setFav(cursor.getString(cursor.getColumnIndex("fav")));
            Log.d("TAG", "Q data 1" + data.getTitle());
            files.add(data);
            cursor.moveToNext();
        }
        cursor.close();
        return files;
    }

        public ArrayList<AdItem> getFavourites() {
        ArrayList<AdItem> files = new ArrayList<>();
        // Unlike the other reads, this one has no country filter, so favourites of every country
        // are returned.
        Cursor cursor = database.rawQuery("SELECT * FROM newswebsite WHERE fav='1'", null);
        Log.d("TAG", "cursor size of fav"+cursor.getCount());
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            AdItem data = new AdItem();
            data.setId(cursor.getInt(cursor.getColumnIndex("newwebsite_id")));
            data.setTitle(cursor.getString(cursor.getColumnIndex("name")));
            data.setWebLink(cursor.getString(cursor.getColumnIndex("weblink")));
            data.setCountry(
                    cursor.getString(cursor.getColumnIndex("countryname")));
            data.setIconName(
                    cursor.getString(cursor.getColumnIndex("iconname")));
            data.setFav(cursor.getString(cursor.getColumnIndex("fav")));
            Log.d("TAG", "Q data 1"+data.getTitle());
            files.add(data);
            cursor.moveToNext();
        }
        cursor.close();
        return files;
    }
}
