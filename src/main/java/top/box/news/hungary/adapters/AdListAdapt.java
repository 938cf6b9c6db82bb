/*
 * Shows a list of promoted apps in a RecyclerView, one row per AppAd, using a single row type.
 * onCreateViewHolder inflates ad_item_layout into a Display holder, whose fields ButterKnife
 * fills, and onBindViewHolder hands each holder to bindDisplay. bindDisplay sets the name, loads
 * the image with Picasso and sets the click handlers. Tapping the image or the install button
 * opens the ad's app link with an ACTION_VIEW intent.
 */
package top.box.news.hungary.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import top.box.news.hungary.R;
import top.box.news.hungary.response.AppAd;

public class AdListAdapt extends RecyclerView.Adapter {

    Context context;
    /**
     * Held by reference; the row count and every bind read it directly.
     */
    ArrayList<AppAd> ads;

    public AdListAdapt(Context context, ArrayList<AppAd> ads) {
        this.context = context;
        this.ads = ads;
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    public Display createDisplay(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(context).inflate(R.layout.ad_item_layout, parent, false);
        return new Display(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates Display holders.
        bindDisplay((Display) holder, position);

    }

    public class Display extends RecyclerView.ViewHolder {

        @BindView(R.id.txtad)
        TextView txtad;
        @BindView(R.id.DispImg_WinterRec)
        ImageView DispImgWinterRec;
        @BindView(R.id.winterprogress)
        ProgressBar winterprogress;
        @BindView(R.id.rl_view)
        RelativeLayout rlView;
        @BindView(R.id.DispText_WinterRec)
        TextView DispTextWinterRec;
        @BindView(R.id.rel_image)
        RelativeLayout relImage;
        @BindView(R.id.card_brand)
        RelativeLayout cardBrand;
        @BindView(R.id.btninstall)
        Button btninstall;

        public Display(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void bindDisplay(Display holder, final int position) {

        holder.DispTextWinterRec.setText(ads.get(position).getName());
        // The progress bar is shown at each bind, and only the Picasso callback below hides it, on
        // either success or error. With a null image link, nothing hides it.
        holder.winterprogress.setVisibility(View.VISIBLE);
        if (ads.get(position).getImageLink() != null) {

            Picasso.with(context).load(ads.get(position).getImageLink()).into(holder.DispImgWinterRec, new Callback() {

                @Override
                public void onSuccess() {
                    holder.winterprogress.setVisibility(View.GONE);

                }

                @Override
                public void onError() {
                    holder.winterprogress.setVisibility(View.GONE);
                }
            });
        }

        // position is captured at bind time, so the handler reads whichever ad is at that index
        // when tapped.
        holder.DispImgWinterRec.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                // getAppLink must parse to a URI that some installed activity can view, or
                // startActivity fails.
                intent.setData(Uri.parse(ads.get(position).getAppLink()));
                context.startActivity(intent);
            }
        });

        holder.btninstall.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(ads.get(position).getAppLink()));
                context.startActivity(intent);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDisplay(parent, viewType);
    }


}
