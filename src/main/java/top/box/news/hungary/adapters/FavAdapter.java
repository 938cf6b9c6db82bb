/*
 * Lists the user's favourite news sites in a RecyclerView and lets each one be opened or removed.
 * bindFavView fills a FavView row with a number, title, icon and blue star, and a row tap opens
 * NewsDetails. A star tap stores the row in the static selectedPosition and shows a confirmation
 * dialog. Confirming toggles the row's favourite flag in NewsDatabase and removes the row from the
 * in-memory list. New rows animate in once each through ViewAnimations.
 */
package top.box.news.hungary.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import top.box.news.hungary.AdHelper;
import top.box.news.hungary.NewsDetails;
import top.box.news.hungary.R;
import top.box.news.hungary.animation.ViewAnimations;
import top.box.news.hungary.db.NewsDatabase;
import top.box.news.hungary.model.AdItem;

public class FavAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Held by reference, so the remove in the dialog also removes the item from the caller's list.
     */
    ArrayList<AdItem> favourites;
    int counter = 0;
    int mode = 1;
    /**
     * Static, so it is shared by every FavAdapter; it carries the tapped position from the star's
     * click handler to the dialog's YES handler.
     */
    public static int selectedPosition;
    /**
     * Set during binding, so it is only available once a row has been bound, which always happens
     * before the dialog can open.
     */
    NewsDatabase newsDb;
    int[] positions;
    private int columns = 0;
    /**
     * Highest position animated so far. It only grows, so a row already passed does not animate
     * again, even after the list changes.
     */
    private int lastAnimatedPosition = -1;
    private boolean animateEnabled = true;

    public FavAdapter(Context context, ArrayList<AdItem> favList, int colms) {
        this.context = context;
        this.favourites = favList;
        this.positions = positions;
        this.columns = colms;
    }

    /**
     * Builds a fresh dialog per tap; its buttons act on selectedPosition as it stands when YES is
     * pressed.
     */
    private void showRemoveDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Do You Really Want to Remove ?");
        builder.setCancelable(true);
        builder.setPositiveButton(
                "YES",
                new DialogInterface.OnClickListener() {

                    // toggleFavourite sees fav "1" on a favourite and writes "0"; the item is
                    // then dropped locally so the list does not have to be reloaded.
                    public void onClick(DialogInterface dialog, int id) {
                        // The database must be open for toggleFavourite to write. The update runs
                        // before the item leaves the list, so favourites.get still returns the
                        // tapped row.
                        newsDb.open();
                        newsDb.toggleFavourite(favourites.get(selectedPosition));
                        // remove(int) shifts later items up by one, and notifyDataSetChanged
                        // rebinds every row so their numbers and captured positions match again.
                        favourites.remove(selectedPosition);
                        notifyDataSetChanged();
                        newsDb.close();
                    }
                });

        builder.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {

                        dialog.cancel();

                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public int getItemCount() {
        return favourites.size();
    }

    public FavView createFavView(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(context).inflate(R.layout.fav_list_item, parent, false);
        return new FavView(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFavView((FavView) holder, position);
    }

    public class FavView extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.fav_btn)
        ImageView favBtn;
        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.lyt_parent)
        LinearLayout lytParent;

        public FavView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void bindFavView(final FavView holder, final int position) {
        newsDb = NewsDatabase.getInstance(context);
        // Numbering is one-based: position 0 shows as "1 | title".
        holder.name.setText((position+1) + " | "+favourites.get(position).getTitle());
        holder.description.setText("To know More About " + favourites.get(position).getTitle() + " click here...");
        // An icon name of the text "null" means there is no icon, so the row gets the layout's
        // default; otherwise the name is looked up as a drawable resource in this package.
        if (!favourites.get(position).getIconName().trim().equalsIgnoreCase("null")) {
            String iconName = favourites.get(position).getIconName().trim();
            Resources res = context.getResources();
            Drawable drawable = res.getDrawable(res.getIdentifier(iconName, "drawable", context.getPackageName()));
            holder.image.setImageDrawable(drawable);
        } else {
            holder.image.setImageResource(R.drawable.ic_news);
        }

        counter++;
        if (counter >= 9) {
            counter = 0;
        }

        // The star is tinted blue on every row, whatever the item's fav value.
        holder.favBtn.setColorFilter(context.getResources().getColor(R.color.blue));
        holder.favBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("TAG", "FAV button clicked bank details"+favourites.get(position).getId());
                selectedPosition = position;
                showRemoveDialog();
            }
        });
        holder.lytParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AdHelper().loadAd(context);
                Intent intent = new Intent(context, NewsDetails.class);
                // NewsDetails receives the title as "name" and the site address as "weblink".
                intent.putExtra("name", favourites.get(position).getTitle());
                intent.putExtra("weblink",favourites.get(position).getWebLink());
                context.startActivity(intent);

            }
        });
        animateItem(holder.itemView, position);

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Once any scroll state change happens, the flag stays false for the life of the
                // adapter; nothing sets it back.
                animateEnabled = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFavView(parent, viewType);
    }

    /**
     * Rows animate only while moving past the highest animated position: binding 0, 1, 2 animates
     * each, then rebinding 1 does nothing. After scrolling starts, -1 is passed in place of the
     * position.
     */
    private void animateItem(View view, int position) {
        if (position > lastAnimatedPosition) {
            ViewAnimations.animateItem(view, animateEnabled ? position : -1, columns);
            lastAnimatedPosition = position;
        }
    }

}
