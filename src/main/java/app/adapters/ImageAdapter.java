/*
 * Feeds a list of picture files to a grid and reports taps by position. onCreateViewHolder builds
 * a centre-cropped ImageView that fills the column width and is 160 dp high. onBindViewHolder
 * decodes the file at a position into that cell and stores the position in its holder. Each holder
 * listens to its own cell and passes the stored position to the listener given to the constructor,
 * which is called without a null check.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

/**
 * Shows each file's picture in a grid cell; a tap on a cell tells the ItemClickListener its position.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public final Context context;
    public final List<File> files;
    public final ItemClickListener listener;

    public ImageAdapter(Context context, List<File> files, ItemClickListener listener) {
        this.context = context;
        this.files = files;
        this.listener = listener;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Converts 160 dp to pixels: at a density of 2.0 the cell is 320 pixels high.
        imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (160 * context.getResources().getDisplayMetrics().density)));
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        // Kept on the holder so that a later tap reports the position this cell was last bound to.
        holder.position = position;
        ((ImageView) holder.itemView).setImageDrawable(Drawable.createFromPath(files.get(position).getPath()));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public class ImageHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public int position;

        public ImageHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(position);
        }
    }
}
