/*
 * RecyclerView adapter that shows each subject block as a card with a logo, a cover image, an
 * intro and a name. It keeps the caller's list reference as given and reads from it by position on
 * every bind, so changes to that list appear only after the adapter is notified.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import java.util.LinkedList;

import me.bzcoder.easyglide.EasyGlide;

public class SubjectNewsAdapter extends RecyclerView.Adapter<SubjectNewsAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports 0, so no bind ever runs.
     */
    private LinkedList<NewsListEntity.BlockBean> list;

    public SubjectNewsAdapter(LinkedList<NewsListEntity.BlockBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.newstwo_holder_subject_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewsListEntity.BlockBean bean = list.get(position);
        EasyGlide.loadImage(holder.logo.getContext(), bean.getLogo(), holder.logo);
        // Only the cover has a placeholder drawable; the logo loads without one.
        EasyGlide.loadImage(holder.img.getContext(), bean.getCover(), holder.img,R.drawable.zhengqing_default);
        // Appending "" turns a null intro or name into the text "null" instead of failing.
        holder.intro.setText(bean.getIntro() + "");
        holder.name.setText(bean.getName() + "");
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Views are looked up once per holder, when it is created, not on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView logo, img;
        private TextView intro, name;

        public ViewHolder(View view) {
            super(view);
            logo = view.findViewById(R.id.logoId);
            intro = view.findViewById(R.id.introId);
            name = view.findViewById(R.id.nameId);
            img = view.findViewById(R.id.back_imgId);

        }
    }
}
