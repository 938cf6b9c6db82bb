/*
 * Opens the news.db database shipped in the app's assets, at version 1, through SQLiteAssetHelper.
 */
package top.box.news.hungary.db;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class NewsDbHelper extends SQLiteAssetHelper {

    public NewsDbHelper(Context context) {
        super(context, "news.db", null, 1);
    }
}
