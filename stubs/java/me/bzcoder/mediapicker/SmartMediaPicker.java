// Stand-in for SmartMediaPicker: a device-facing picker; opens the system picker for images (and a video while one may be picked) and returns the picked files as paths
package me.bzcoder.mediapicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class SmartMediaPicker {
    private static final int REQUEST_CODE = 0x2d1;
    /** How many files the last shown picker allows; the system picker itself has no limit. */
    private static int limit = Integer.MAX_VALUE;
    private final Builder builder;

    private SmartMediaPicker(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder(Fragment fragment) {
        return new Builder(fragment);
    }

    public void show() {
        // Goes straight to the system picker with no camera option, whereas SmartMediaPicker also
        // offers taking a photo or video besides its own gallery.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        // Only whether maxVideoSelectable is above 0 is used here; picked videos count against the
        // image limit instead of a separate video limit as in the library.
        if (builder.maxVideoSelectable > 0) {
            intent.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            intent.setType("image/*");
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, builder.maxImageSelectable > 1);
        limit = Math.max(1, builder.maxImageSelectable);
        builder.fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    /** The picked files as paths, at most the allowed number (content from a provider is copied into the cache first); empty for another request. */
    public static List<String> getResultData(Context context, int requestCode, int resultCode, Intent data) {
        List<String> paths = new ArrayList<>();
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) return paths;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris.subList(0, Math.min(limit, uris.size()))) {
            paths.add("file".equals(uri.getScheme()) ? uri.getPath() : copyToCache(context, uri));
        }
        return paths;
    }

    /** Length of a video file in milliseconds, 0 when it can't be read. */
    public static long getVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }

    private static String copyToCache(Context context, Uri uri) {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        File dir = new File(context.getCacheDir(), "picked");
        dir.mkdirs();
        File file = new File(dir, System.nanoTime() + (extension == null ? "" : "." + extension));
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            throw new IllegalStateException("Can't read picked file " + uri, e);
        }
        return file.getPath();
    }

    public static class Builder {
        private final Fragment fragment;
        private int maxImageSelectable = 9;
        private int maxVideoSelectable = 1;

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder withMaxImageSelectable(int maxImageSelectable) {
            this.maxImageSelectable = maxImageSelectable;
            return this;
        }

        public Builder withMaxVideoSelectable(int maxVideoSelectable) {
            this.maxVideoSelectable = maxVideoSelectable;
            return this;
        }

        /** The system picker shows no selection numbers. */
        public Builder withCountable(boolean countable) {
            return this;
        }

        /** Limits on length, size and dimensions are the system picker's to enforce; it is given none. */
        public Builder withMaxVideoLength(int maxVideoLength) {
            return this;
        }

        public Builder withMaxVideoSize(int maxVideoSize) {
            return this;
        }

        public Builder withMaxHeight(int maxHeight) {
            return this;
        }

        public Builder withMaxWidth(int maxWidth) {
            return this;
        }

        public Builder withMaxImageSize(int maxImageSize) {
            return this;
        }

        public Builder withImageEngine(ImageEngine imageEngine) {
            return this;
        }

        public SmartMediaPicker build() {
            return new SmartMediaPicker(this);
        }
    }
}
