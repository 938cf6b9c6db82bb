package top.box.news.hungary.db;

import android.content.Context;

import com.a.a.a_2;

public class NewsDbHelper extends a_2 {

    /**
     * Database file "news.db" at schema version 1.
     */
    public NewsDbHelper(Context context) {
        super(context, "news.db", null, 1);
    }
}
