/*
 * Confirmation dialog that, on the positive button, fires a geo: view intent so an installed map
 * handler can navigate to the point, labeled with appName. If no handler exists, it shows a short
 * toast instead. Coordinates and label travel through the fragment arguments set in newInstance
 * and are read back in onCreateDialog.
 */
package com.fenmevik.component.commonpage.mvp.location;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

/**
 * 地图导航: asks before handing the destination to a map app.
 */
public class MapDialogFragment extends DialogFragment {

    /**
     * Values go into the arguments Bundle rather than constructor fields because Android restores
     * a recreated fragment's arguments but not its fields.
     */
    public static MapDialogFragment newInstance(String lat, String lon, String appName) {
        MapDialogFragment fragment = new MapDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lat", lat);
        bundle.putString("lon", lon);
        bundle.putString("appName", appName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String lat = getArguments().getString("lat");
        String lon = getArguments().getString("lon");
        String appName = getArguments().getString("appName");
        return new AlertDialog.Builder(getActivity())
                .setTitle("地图导航")
                .setPositiveButton("导航", (dialog, which) -> {
                    try {
                        // Example: lat 30.5, lon 114.3 and appName Home give
                        // geo:30.5,114.3?q=30.5,114.3(Home), so the point serves both as the map
                        // center and as a labeled query.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("geo:" + lat + "," + lon + "?q=" + lat + "," + lon + "(" + appName + ")")));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getActivity(), "未安装地图应用", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
