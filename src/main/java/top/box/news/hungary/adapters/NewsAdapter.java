/*
 * Shows news sites as a RecyclerView list, with a banner-ad row at every fifth position unless
 * AppConfig.adsDisabled is set. getItemCount, getItemViewType and getNewsIndex share one
 * arithmetic rule that interleaves ad rows with item rows, and onBindViewHolder uses it to pick
 * the AdItem for each item row. Item rows show the title, icon and a star tinted by the fav flag.
 * Tapping the star toggles the flag in NewsDatabase and reloads the whole list, and tapping the
 * row opens NewsDetails.
 */
package top.box.news.hungary.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import top.box.news.hungary.AdHelper;
import top.box.news.hungary.NewsDetails;
import top.box.news.hungary.R;
import top.box.news.hungary.animation.AppConfig;
import top.box.news.hungary.animation.ViewAnimations;
import top.box.news.hungary.db.NewsDatabase;
import top.box.news.hungary.model.AdItem;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Replaced, not edited, when a star is tapped, so later binds read the list returned by
     * getAllNews.
     */
    ArrayList<AdItem> newsItems;
    public NewsDatabase newsDb;
    private int columns = 0;
    private int lastAnimatedPosition = -1;
    private boolean animateEnabled = true;

    public NewsAdapter(Context context, ArrayList<AdItem> newsItems, int columns) {
        this.context = context;
        this.newsItems = newsItems;
        this.columns = columns;
    }

    @Override
    public int getItemCount() {
        int advCount;
        // Ad rows sit at every fifth position, after the first five items and then after every
        // four more, so the last row is an item: 14 items give (14-2)/4=3 slots, for 17 rows.
        if (newsItems.size() > 5) {
            // Example: 6 items give (6-2)/4 = 1 ad at position 5, for 7 rows. With 5 or fewer
            // items there is no ad, since position 5 would then be past the end.
            advCount = (newsItems.size() - 2) / 4;
        } else {
            advCount = 0;
        }
        // With ads disabled the count is the plain list size, matching getItemViewType and
        // getNewsIndex, which also ignore ads then.
        if (AppConfig.adsDisabled) {
            return newsItems.size();
        } else {
            return newsItems.size() + advCount;
        }
    }

    // every fifth row (after the first) is an ad row
    @Override
    public int getItemViewType(int position) {
        return (!AppConfig.adsDisabled && position > 0 && position % 5 == 0) ? 1 : 0;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // View type 0 is an item row built from news_item; any other type is an ad row built from
        // ad_item_lay.
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_item, parent, false);
            viewHolder = new NewsView(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_item_lay, parent, false);
            viewHolder = new ViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == 0) {
            NewsView cView = (NewsView) holder;
            // With ads enabled, position 11 maps to index 11 - 11/5 = 9, since ad rows at 5 and 10
            // come before it.
            final AdItem item = AppConfig.adsDisabled ? newsItems.get(position) : newsItems.get(getNewsIndex(position));
            newsDb = NewsDatabase.getInstance(context);
            // The shown number is the zero-based list index from getNewsIndex, so the first row
            // reads "0 | title" and the numbers run on without gaps across ad rows.
            cView.newsName.setText(getNewsIndex(position) + " | "+item.getTitle());

            Log.d("TAG", "ICON NAME"+item.getIconName());
            if (!item.getIconName().trim().equalsIgnoreCase("null")) {
                String iconName = item.getIconName().trim();
                Resources res = context.getResources();
                Drawable drawable = res.getDrawable(res.getIdentifier(iconName, "drawable", context.getPackageName()));
                cView.imgIcon.setImageDrawable(drawable);
            } else {
                cView.imgIcon.setImageResource(R.drawable.ic_news);
            }

            cView.description.setText("To know More About " + item.getTitle() + " click here...");

            // A fav of "1" means the item is a favourite, so its star is tinted blue.
            if (item.getFav().equals("1")) {
                Log.d("TAG", "FAV bank detail"+item.getTitle());
                cView.imgFav.setColorFilter(context.getResources().getColor(R.color.blue));
            } else {
                cView.imgFav.setColorFilter(context.getResources().getColor(R.color.grey_40));
            }
            // Both click handlers capture item at bind time, so a tap acts on the item this row
            // showed when it was last bound.
            cView.lytParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        Intent intent = new Intent(context, NewsDetails.class);
                        intent.putExtra("name", item.getTitle());

                        intent.putExtra("weblink",item.getWebLink());
                        context.startActivity(intent);
                }
            });
            cView.imgFav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("TAG", "FAV button clicked bank details"+item.getFav());
                    new AdHelper().loadAd(context);

                    // The database must be open before toggleFavourite and getAllNews, which both
                    // use the connection that open() stores; it is closed again after the reload.
                    newsDb.open();
                    newsDb.toggleFavourite(item);
                    // The list is reloaded so the new fav values show; the captured item still
                    // holds the old fav, which is why the toast below reports the reverse of its
                    // previous state.
                    newsItems = newsDb.getAllNews();
                    notifyDataSetChanged();
                    newsDb.close();
                    if (item.getFav().equalsIgnoreCase("1")) {
                        Toast.makeText(context, "Removed From Favorites", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "Added To Favourites", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            animateItem(cView.itemView, position);
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Each bind of an ad row builds a new request, so a recycled ad row loads a new ad
            // every time it is rebound.
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            viewHolder.adView.loadAd(adRequest);
        }

    }

    /**
     * A row animates only when its position is beyond the highest animated so far. Ad rows never
     * reach this call, so they never animate or move the mark.
     */
    private void animateItem(View view, int position) {
        if (position > lastAnimatedPosition) {
            ViewAnimations.animateItem(view, animateEnabled ? position : -1, columns);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The first scroll-state change turns animation off for good; from then on
                // animateItem passes -1 in place of the position.
                animateEnabled = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    // maps an adapter position to the news list index, skipping ad rows
    private int getNewsIndex(int adapterIndex) {
        return AppConfig.adsDisabled ? adapterIndex : adapterIndex - adapterIndex / 5;
    }

    public class NewsView extends RecyclerView.ViewHolder {

        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.newsName)
        TextView newsName;
        @BindView(R.id.img_fav)
        ImageView imgFav;
        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.lyt_parent)
        LinearLayout lytParent;

        public NewsView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Ad-row holder; its only field is the AdView that onBindViewHolder loads.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adView)
        AdView adView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
