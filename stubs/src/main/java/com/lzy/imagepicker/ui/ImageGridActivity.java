// Stand-in for lzy ImagePicker's ImageGridActivity: lists the device's pictures (MediaStore.Images) and returns
// the chosen ones, at most ImagePicker's select limit, with result ImagePicker.RESULT_CODE_ITEMS and extra
// ImagePicker.EXTRA_RESULT_ITEMS (ArrayList<ImageItem>). A 拍照 entry (when ImagePicker shows the camera), or
// extra EXTRAS_TAKE_PICKERS ("TAKE") true, takes a photo with MediaStore.ACTION_IMAGE_CAPTURE and returns it;
// extra "SEAVEIMAGES" false keeps that photo out of the device's gallery. Back returns no result.
package com.lzy.imagepicker.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows the device's pictures as a plain text list of their file paths (or their content URIs when
 * no path is known), where the library's picker shows a grid of thumbnails with a choice of
 * folder; there is also no crop step after a single pick, which the library can add.
 */
public class ImageGridActivity extends Activity {
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";
    private static final String EXTRAS_SAVE_IMAGES = "SEAVEIMAGES";
    private static final int REQUEST_CAMERA = 1001;
    private static final int REQUEST_PERMISSION = 1002;

    private final List<Uri> uris = new ArrayList<>();
    private final List<String> paths = new ArrayList<>();
    private final List<Integer> chosen = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ListView listView;
    private TextView done;
    private boolean multi;
    private int limit;
    private Uri photoUri;
    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        limit = ImagePicker.getInstance().getSelectLimit();
        // Single or multiple choice follows the select limit here (a limit of 1 means a single
        // pick), while the library's picker takes it from its own multi-mode setting on
        // ImagePicker.
        multi = limit > 1;
        boolean take = getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false);
        if (savedInstanceState != null) {
            photoUri = savedInstanceState.getParcelable("photoUri");
            String file = savedInstanceState.getString("photoFile");
            photoFile = file == null ? null : new File(file);
        }
        buildViews();
        if (take) {
            if (savedInstanceState == null) {
                takePicture();
            }
        } else {
            loadImages();
        }
    }

    private void buildViews() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        TextView back = text("返回", "back");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title = text("图片", "title");
        done = text("完成", "done");
        done.setVisibility(multi ? View.VISIBLE : View.GONE);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!chosen.isEmpty()) {
                    returnChosen(chosen);
                }
            }
        });
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(done);
        root.addView(bar);
        if (ImagePicker.getInstance().isShowCamera()) {
            TextView camera = text("拍照", "camera");
            camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    takePicture();
                }
            });
            root.addView(camera);
        }
        listView = new ListView(this);
        listView.setChoiceMode(multi ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_NONE);
        adapter = new ArrayAdapter<>(this, multi ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onImageClick(position);
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private TextView text(String text, String tag) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTag(tag);
        view.setTextSize(16);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private void onImageClick(int position) {
        if (!multi) {
            returnChosen(Collections.singletonList(position));
            return;
        }
        if (chosen.contains(position)) {
            chosen.remove(Integer.valueOf(position));
        } else if (chosen.size() >= limit) {
            listView.setItemChecked(position, false);
            Toast.makeText(this, "最多选择" + limit + "张图片", Toast.LENGTH_SHORT).show();
        } else {
            chosen.add(position);
        }
        done.setText(chosen.isEmpty() ? "完成" : "完成(" + chosen.size() + "/" + limit + ")");
    }

    private String readPermission() {
        return Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /** Lists MediaStore's pictures, newest first (asking for the read permission when it is missing). */
    private void loadImages() {
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(readPermission()) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{readPermission()}, REQUEST_PERMISSION);
            return;
        }
        uris.clear();
        paths.clear();
        List<String> names = new ArrayList<>();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getString(0));
                    String path = cursor.getString(1);
                    uris.add(uri);
                    paths.add(path);
                    names.add(path != null ? path : uri.toString());
                }
            } finally {
                cursor.close();
            }
        }
        adapter.clear();
        adapter.addAll(names);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadImages();
            } else {
                Toast.makeText(this, "权限被禁止，无法选择本地图片", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void returnChosen(List<Integer> positions) {
        List<String> files = new ArrayList<>();
        for (int position : positions) {
            String path = paths.get(position);
            if (path == null || !new File(path).canRead()) {
                path = copy(uris.get(position), newFile());
            }
            if (path != null) {
                files.add(path);
            }
        }
        returnFiles(files);
    }

    private void returnFiles(List<String> files) {
        ArrayList<ImageItem> items = new ArrayList<>();
        for (String file : files) {
            ImageItem item = new ImageItem();
            // Only path is filled in here; the library's ImageItem also carries the picture's
            // name, size, width, height, MIME type and time added.
            item.path = file;
            items.add(item);
        }
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }

    private File newFile() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getCacheDir();
        }
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /** Copies the picture at uri into file; returns the file's path, or null when nothing could be read. */
    private String copy(Uri uri, File file) {
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long total = 0;
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                total += n;
            }
            return total > 0 ? file.getPath() : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** Opens the camera app, which writes the photo to a new gallery entry (or to a file of this app). */
    private void takePicture() {
        photoFile = newFile();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, photoFile.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri;
        try {
            uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            uri = null;
        }
        photoUri = uri != null ? uri : Uri.fromFile(photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            onActivityResult(REQUEST_CAMERA, RESULT_CANCELED, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || photoUri == null) {
            return;
        }
        boolean inGallery = "content".equals(photoUri.getScheme());
        String path = null;
        if (resultCode == RESULT_OK) {
            path = inGallery ? copy(photoUri, photoFile) : (photoFile.length() > 0 ? photoFile.getPath() : null);
        }
        if (inGallery && (path == null || !getIntent().getBooleanExtra(EXTRAS_SAVE_IMAGES, true))) {
            try {
                getContentResolver().delete(photoUri, null, null);
            } catch (RuntimeException ignored) {
                // the entry may already be gone
            }
        }
        photoUri = null;
        if (path != null) {
            returnFiles(Collections.singletonList(path));
        } else if (getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false)) {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("photoUri", photoUri);
        outState.putString("photoFile", photoFile == null ? null : photoFile.getPath());
    }
}
