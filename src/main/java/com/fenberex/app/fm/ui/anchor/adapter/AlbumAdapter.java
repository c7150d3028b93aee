/*
 * Shows album photos in a RecyclerView. Each item is inflated from the photo item layout, its
 * image is loaded from the photo URL, and it is sized to a square half the given width. Clicks are
 * reported as positions through ItemClickCallback.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.bean.fm.anchor.query.album.AlbumList;

import java.util.List;

/**
 * 类描述：相册的Adapter
 */
public class AlbumAdapter extends RecyclerView.Adapter {

    private List<AlbumList> albums;
    private int width;
    /**
     * Package-visible so AlbumClickListener can reach it.
     */
    ItemClickCallback listener;

    public AlbumAdapter(List<AlbumList> albums, int width, ItemClickCallback listener) {
        this.albums = albums;
        this.width = width;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return albums.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAlbumHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindAlbum((AlbumViewHolder) holder, position);
    }


    /**
     * 描述：绑定数据
     */
    @SuppressWarnings("deprecation")
    public void bindAlbum(AlbumViewHolder holder,  int position) {
        AlbumList list = albums.get(position);
        holder.image.setImageURI(Uri.parse(list.getPhotoImg()));
        // Sets a square of width/2 on each bind; with width 720 the image is 360 by 360.
        holder.image.setLayoutParams(new LinearLayout.LayoutParams(width/2,width/2));

        // A new listener is made on every bind, so a recycled holder reports the position it now
        // shows.
        holder.image.setOnClickListener(new AlbumClickListener(this,position));
    }

    /**
     * 描述：创建view
     */
    public AlbumViewHolder createAlbumHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.anchor_act_detial_photo_item, parent, false);
        AlbumViewHolder albumHolder = new AlbumViewHolder(view);
        return albumHolder;
    }

}
