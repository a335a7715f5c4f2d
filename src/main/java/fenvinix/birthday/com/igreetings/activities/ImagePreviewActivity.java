/*
 * Shows a greeting image passed in the launching intent on a photo-editor canvas, and lets the
 * user lay text and extra photos over it, then save or share the result as a PNG. onCreate calls
 * initView, which wires the click listeners and then checkBundle, which loads the image, builds
 * the PhotoEditor and fills the color and font lists. Picks from those lists update the shared
 * fields selectedColor and selectedFontTypeface. New text uses these fields, and they are also
 * reapplied to the text view most recently reported by the editor listener. Photos arrive through
 * onActivityResult, pass an optional crop step and end in setPhoto. Saving and sharing go through
 * a permission check and then saveImage.
 */
package fenvinix.birthday.com.igreetings.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.SaveSettings;
import ja.burhanrashid52.photoeditor.ViewType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import fenvinix.birthday.com.igreetings.R;
import fenvinix.birthday.com.igreetings.adapters.Color2Adapter;
import fenvinix.birthday.com.igreetings.adapters.FontAdapter;
import fenvinix.birthday.com.igreetings.constants.AppConstant;
import fenvinix.birthday.com.igreetings.databinding.ActivityImagePreviewBinding;
import fenvinix.birthday.com.igreetings.fragments.TextEditorDialogFragment;
import fenvinix.birthday.com.igreetings.responses.ColorModel;
import fenvinix.birthday.com.igreetings.responses.FontModel;
import fenvinix.birthday.com.igreetings.responses.OccasionsImageListResponse;
import fenvinix.birthday.com.igreetings.utils.GlideApp;
import fenvinix.birthday.com.igreetings.utils.ItemOffsetDecoration;
import fenvinix.birthday.com.igreetings.utils.Utility;

/**
 * A single onClick serves the toolbar icons, the panel controls and the rows of both adapters,
 * which receive this activity as their click listener.
 */
public class ImagePreviewActivity extends AppCompatActivity implements View.OnClickListener {
    private final static String TAG = ImagePreviewActivity.class.getSimpleName();

    private ActivityImagePreviewBinding binding;
    /**
     * Holds the text overlay most recently added or tapped, as reported by the editor listener;
     * color and font picks restyle this view.
     */
    private View selectedTextView, mLastTextView;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * ARGB color int parsed from a ColorModel code; it starts as the first list color and is used
     * for new and restyled text.
     */
    private int selectedColor;
    /**
     * Last text entered or tapped; it is passed back to editText so that a restyle keeps the same
     * words.
     */
    private String selectedText;
    public GridLayoutManager girdLayoutManager;
    public LinearLayoutManager linearLayoutManager;
    public Color2Adapter colorAdapter;
    public FontAdapter fontAdapter;
    private PermissionListener permissionlistener;
    /**
     * Set by the crop dialog and read later by setPhoto; OVAL makes setPhoto mask the bitmap, and
     * null means the photo was not cropped.
     */
    private CropImageView.CropShape cropType;
    private OccasionsImageListResponse mImage;
    private PhotoEditor mPhotoEditor;
    private Typeface selectedFontTypeface;
    /**
     * Adapter position taken from the clicked row's tag; it indexes mColorList or mFontList and
     * keeps its old value when a clicked view has no tag.
     */
    private int mClickPos;
    private String occasionName = "";
    /**
     * Filled once in checkBundle and shared with Color2Adapter, so selection flags set here show
     * in the grid after notifyDataSetChanged.
     */
    private List<ColorModel> mColorList = new ArrayList<>();
    private List<FontModel> mFontList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        // Inflates the layout and returns the binding whose view fields are used throughout the
        // activity.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_preview);
        initView();
    }

    private void initView() {
        // State 0 hides the tick, delete, undo and redo icons and the fonts-and-colors panel, so
        // the screen opens with only the back arrow.
        setToolbar(0);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(ImagePreviewActivity.this);
        binding.navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        binding.customToolbar.imgBackArrow.setOnClickListener(this);
        binding.customToolbar.imgTick.setOnClickListener(this);
        binding.customToolbar.imgDelete.setOnClickListener(this);
        binding.customToolbar.imgUndo.setOnClickListener(this);
        binding.customToolbar.imgRedo.setOnClickListener(this);
        binding.imgColorCross.setOnClickListener(this);
        binding.imgColorTick.setOnClickListener(this);
        binding.rlColorSelector.setOnClickListener(this);

        binding.imgFontCross.setOnClickListener(this);
        binding.imgFontTick.setOnClickListener(this);
        binding.rlFontSelector.setOnClickListener(this);

        binding.rlAddText.setOnClickListener(this);
        binding.imgGallery.setOnClickListener(this);
        binding.imgCamera.setOnClickListener(this);

        // Runs after the listeners are set; without the image extra, neither the editor nor the
        // lists are built.
        checkBundle();
    }

    /*
    Read Permission for Camera
     **/
    public void readCameraPermission() {
        // On grant, launches the camera with CAMERA_REQUEST, and the photo comes back in
        // onActivityResult; on denial nothing happens.
        permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(camera_intent, AppConstant.CAMERA_REQUEST);
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
            }
        };

        // Asks for camera and both storage permissions and reports the outcome to the listener
        // stored above.
        TedPermission.with(this)
                .setPermissionListener(permissionlistener)
                .setPermissions(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .check();
    }

    /*
    Read Permission
     **/
    public void readSavePermission(final int type) {
        // On grant, type picks the action: SAVE or SHARE logs its Firebase event with the image id
        // and occasion name, then calls saveImage with the same type; any other value does
        // nothing.
        permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                if (type == AppConstant.SAVE) {
                    Utility.fireSaveEventFirebase(mFirebaseAnalytics, String.valueOf(mImage.getImageId()), occasionName);
                    saveImage(AppConstant.SAVE);
                } else if (type == AppConstant.SHARE) {
                    Utility.fireShareEventFirebase(mFirebaseAnalytics, String.valueOf(mImage.getImageId()), occasionName);
                    saveImage(AppConstant.SHARE);
                }
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
            }
        };

        TedPermission.with(ImagePreviewActivity.this)
                .setPermissionListener(permissionlistener)
                .setPermissions(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .check();
    }

    private void saveImage(final int type) {
        // Checks the write permission again and returns without feedback if it is not granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // The output folder sits at the external storage root and is named after the app name
        // string; it is created on the first save.
        final String directoryName = getResources().getString(R.string.app_name);
        File file = new File(Environment.getExternalStorageDirectory(), directoryName);
        if (!file.exists()) {
            file.mkdirs();
        }

        // Each file name is the current time in milliseconds plus .png, so saves made at different
        // milliseconds get different files.
        final File newFile = new File(Environment.getExternalStorageDirectory() + "/" + directoryName + File.separator + System.currentTimeMillis() + ".png");
        try {
            newFile.createNewFile();
            // Keeping views means the overlays stay on the canvas after saving so editing can
            // continue; transparency keeps transparent areas, such as oval photo corners, in the
            // PNG.
            SaveSettings saveSettings = new SaveSettings.Builder()
                    .setClearViewsEnabled(false)
                    .setTransparencyEnabled(true)
                    .build();

            // The editor renders the canvas and overlays into the file and reports back through
            // this listener; the SAVE or SHARE branch runs only after the file is written.
            mPhotoEditor.saveAsFile(newFile.getAbsolutePath(), saveSettings, new PhotoEditor.OnSaveListener() {
                @Override
                public void onSuccess(@NonNull String imagePath) {
                    Utility.debug(1, TAG, "Path of image : " + imagePath);
                    File image = new File(imagePath);
                    if (type == AppConstant.SAVE) {
                        // SAVE decodes the written PNG and inserts it through Utility.insertImage,
                        // using the app name as both title and description, then shows a toast.
                        Bitmap bitmap = BitmapFactory.decodeFile(image.getAbsolutePath());
                        Utility.insertImage(getContentResolver(), bitmap, getResources().getString(R.string.app_name), getResources().getString(R.string.app_name));
                        Toast.makeText(ImagePreviewActivity.this, getResources().getString(R.string.image_saved_successfully), Toast.LENGTH_SHORT).show();
                    } else if (type == AppConstant.SHARE) {
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        // FileProvider.getUriForFile turns the file into a content URI under this
                        // authority; it throws IllegalArgumentException if no provider
                        // configuration covers the file's path.
                        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ImagePreviewActivity.this, "fenvinix.birthday.com.igreetings.provider", image));
                        shareIntent.setType("image/png");
                        startActivity(Intent.createChooser(shareIntent, "Send to"));
                    }

                }

                @Override
                public void onFailure(@NonNull Exception e) {
                    // Any render or write failure inside the editor ends here with a generic
                    // toast.
                    Toast.makeText(ImagePreviewActivity.this, getResources().getString(R.string.failed_to_save_image), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (IOException e) {
            // Reached when createNewFile fails; the exception message is shown to the user.
            e.printStackTrace();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void showTextEditorDialoag() {
        // The dialog's colorCode is not used: text takes the color and font chosen in this
        // screen's panels, and then the delete, undo and redo icons are shown.
        TextEditorDialogFragment.show(ImagePreviewActivity.this)
                .setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {
                    @Override
                    public void onDone(String text, int colorCode) {
                        mPhotoEditor.addText(selectedFontTypeface, text, selectedColor);
                        selectedText = text;
                        setToolbar(AppConstant.TOP_CORNER_ICONS);
                    }
                });
    }

    private void checkBundle() {
        // With no extras, nothing is loaded and mPhotoEditor stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Utility.debug(1, TAG, "bundle not is null");
            // The image comes as a Serializable extra under image_data; if it is absent or null,
            // nothing below runs.
            mImage = (OccasionsImageListResponse) extras.getSerializable("image_data");
            if (mImage != null) {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(ImagePreviewActivity.this);
                // getString returns null when the occasion_name extra is missing, and that value
                // is passed to the analytics calls.
                occasionName = extras.getString("occasion_name");
                // A share event with the image id and occasion name is logged as soon as the
                // screen opens.
                Utility.fireShareEventFirebase(mFirebaseAnalytics, String.valueOf(mImage.getImageId()), occasionName);
                setEditorAndImage();
                // Index 0 of both lists is the default pick below, so Utility.setColors and
                // Utility.setFonts must return at least one entry or get(0) throws.
                mColorList.addAll(Utility.setColors(this));
                mFontList.addAll(Utility.setFonts(this));
                setColorAdapterSet();
                setFontAdapter();
                // The selector swatch is cast to GradientDrawable, so its layout background must
                // be one, or a ClassCastException follows.
                selectedColor = Color.parseColor(mColorList.get(0).getColorCode());
                ((GradientDrawable) binding.rlColorSelector.getBackground()).setColor(Color.parseColor(mColorList.get(0).getColorCode()));
                // The typeface is loaded from the asset path, and the preview label shows the
                // font's own title and size.
                selectedFontTypeface = Typeface.createFromAsset(getAssets(), mFontList.get(0).getFontPath());
                binding.tvFont.setTypeface(selectedFontTypeface);
                binding.tvFont.setText(mFontList.get(0).getFontTitle());
                // The boxed size is truncated to an int and applied as a text size in sp.
                binding.tvFont.setTextSize(mFontList.get(0).getFontSize().intValue());
            }
        } else {
            Utility.debug(1, TAG, "bundle is null");
        }
    }

    private void setColorAdapterSet() {
        // A five-column grid with offset decoration; rows are handled by onClick's rl_color case,
        // which reads the position from each view's tag.
        girdLayoutManager = new GridLayoutManager(ImagePreviewActivity.this, 5);
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(this, R.dimen.padding_5);
        binding.rvRecyclerViewColor.addItemDecoration(itemDecoration);
        binding.rvRecyclerViewColor.setLayoutManager(girdLayoutManager);
        colorAdapter = new Color2Adapter(ImagePreviewActivity.this, mColorList, this);
        binding.rvRecyclerViewColor.setAdapter(colorAdapter);
    }

    private void setFontAdapter() {
        linearLayoutManager = new LinearLayoutManager(ImagePreviewActivity.this);
        binding.rvRecyclerViewFont.setLayoutManager(linearLayoutManager);
        // Font rows come back to onClick under the tv_font_row case.
        fontAdapter = new FontAdapter(ImagePreviewActivity.this, mFontList, this);
        binding.rvRecyclerViewFont.setAdapter(fontAdapter);
    }


    /**
     * Returning true marks the tapped item as selected; unknown ids return false. Save and share
     * hide the panel before starting the permission flow.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_insert_text:
                    binding.rlFontsAndColors.setVisibility(View.VISIBLE);
                    return true;
                case R.id.navigation_save:
                    binding.rlFontsAndColors.setVisibility(View.GONE);
                    readSavePermission(AppConstant.SAVE);
                    return true;
                case R.id.navigation_share:
                    binding.rlFontsAndColors.setVisibility(View.GONE);
                    readSavePermission(AppConstant.SHARE);
                    return true;
            }
            return false;
        }
    };

    private void setEditorAndImage() {
        /**
         * Here we are loading image from an url
         */
        GlideApp.with(this).load(mImage.getImage()).skipMemoryCache(false).into(binding.photoEditorView.getSource());
        // Glide loads the image asynchronously into the same PhotoEditorView that the editor is
        // built on; overlays sit above that source image.
        mPhotoEditor = new PhotoEditor.Builder(this, binding.photoEditorView)
                .setPinchTextScalable(true) // set flag to make text scalable when pinch
                .build();  // build photo editor sdk

        // Keeps selectedTextView and selectedText in step with the canvas, so later color and font
        // picks restyle the right overlay.
        mPhotoEditor.setOnPhotoEditorListener(new OnPhotoEditorListener() {
            @Override
            public void onEditTextChangeListener(final View rootView, final String text, final int colorCode) {
                Utility.debug(1, TAG, "Photo Editor onEditTextChangeListener : text " + text + " color : " + colorCode);
                selectedTextView = rootView;
                selectedText = text;
            }

            @Override
            public void onAddViewListener(View view, final ViewType viewType, final int numberOfAddedViews) {
                Utility.debug(1, TAG, "Photo Editor onAddViewListener : numberOfAddedViews " + numberOfAddedViews);
                // Only TEXT overlays become the selection, compared by the enum's string form;
                // photos added through setPhoto leave the current text selection alone.
                if (viewType != null && viewType.toString().equals("TEXT")) {
                    Utility.debug(1, TAG, "Photo Editor onAddViewListener under txt : numberOfAddedViews " + numberOfAddedViews);
                    selectedTextView = view;
                }
            }

            @Override
            public void onRemoveViewListener(final int numberOfAddedViews) {
                Utility.debug(1, TAG, "Photo Editor onRemoveViewListener : numberOfAddedViews " + numberOfAddedViews);
            }

            @Override
            public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {
                Utility.debug(1, TAG, "Photo Editor onRemoveViewListener : numberOfAddedViews " + numberOfAddedViews);
            }

            @Override
            public void onStartViewChangeListener(ViewType viewType) {
                Utility.debug(1, TAG, "Photo Editor onStartViewChangeListener : viewType " + viewType);
            }

            @Override
            public void onStopViewChangeListener(ViewType viewType) {
                Utility.debug(1, TAG, "Photo Editor onStopViewChangeListener: viewType " + viewType);
            }
        });
    }

    /**
     * int state = 0  Set for initial view
     * int state = 4 Set for view when adding view
     */
    private void setToolbar(final int state) {
        // TOP_CORNER_ICONS shows delete, undo and redo; 0 resets to the start state; other values
        // change only the back arrow.
        if (state == AppConstant.TOP_CORNER_ICONS) {
            binding.customToolbar.imgDelete.setVisibility(View.VISIBLE);
            binding.customToolbar.imgUndo.setVisibility(View.VISIBLE);
            binding.customToolbar.imgRedo.setVisibility(View.VISIBLE);
        } else if (state == 0) {
            binding.customToolbar.imgTick.setVisibility(View.GONE);
            binding.customToolbar.imgDelete.setVisibility(View.GONE);
            binding.customToolbar.imgUndo.setVisibility(View.GONE);
            binding.customToolbar.imgRedo.setVisibility(View.GONE);
            binding.rlFontsAndColors.setVisibility(View.GONE);
        }
        binding.customToolbar.imgBackArrow.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        // The tag must be an Integer for this cast; views without a tag leave mClickPos unchanged.
        if (v.getTag() != null) {
            mClickPos = (int) v.getTag();
        }
        switch (v.getId()) {
            case R.id.img_back_arrow:
                onBackPressed();
                break;
            case R.id.img_gallery:
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // The chooser result comes back as PICK_REQUEST with the picked content URI.
                startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.select_picture)), AppConstant.PICK_REQUEST);
                break;
            case R.id.img_camera:
                readCameraPermission();
                break;
            case R.id.img_undo:
                // Undo, redo and clear act on the editor's overlays only; the background image
                // loaded by Glide is not affected.
                mPhotoEditor.undo();
                break;
            case R.id.img_redo:
                mPhotoEditor.redo();
                break;
            case R.id.img_delete:
                mPhotoEditor.clearAllViews();
                break;
            case R.id.img_color_cross:
                binding.rlColorPlate.setVisibility(View.GONE);
                break;
            case R.id.img_font_cross:
                binding.rlFontPlate.setVisibility(View.GONE);
                break;
            case R.id.rl_color_selector:
                binding.rlColorPlate.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_font_selector:
                binding.rlFontPlate.setVisibility(View.VISIBLE);
                break;

            case R.id.rl_add_text:
                showTextEditorDialoag();
                break;
            case R.id.rl_color:
                // Clears every flag and sets only the clicked one, then asks the adapter to redraw
                // so the grid shows the new selection.
                if (mColorList != null && mColorList.size() > 0) {
                    for (int i = 0; i < mColorList.size(); i++) {
                        mColorList.get(i).setSelected(false);
                    }
                    mColorList.get(mClickPos).setSelected(true);
                    binding.rvRecyclerViewColor.invalidate();
                    colorAdapter.notifyDataSetChanged();
                }

                // Since only one entry is flagged, this runs once; for example, a click at
                // position 3 flags index 3, and the loop sets selectedColor and the swatch from
                // color 3.
                if (mColorList != null && mColorList.size() > 0) {
                    for (int i = 0; i < mColorList.size(); i++) {
                        if (mColorList.get(i).isSelected()) {
                            selectedColor = Color.parseColor(mColorList.get(mClickPos).getColorCode());
                            ((GradientDrawable) binding.rlColorSelector.getBackground()).setColor(Color.parseColor(mColorList.get(mClickPos).getColorCode()));
                        }
                    }
                }

                // Restyles the last text overlay with the current font, its text and the newly
                // chosen color.
                if (selectedTextView != null) {
                    Utility.debug(1, TAG, "selectd txt view not null 1");
                    mPhotoEditor.editText(selectedTextView, selectedFontTypeface, selectedText, selectedColor);
                }
                break;
            case R.id.tv_font_row:
                if (mFontList != null && mFontList.size() > 0) {
                    for (int i = 0; i < mFontList.size(); i++) {
                        mFontList.get(i).setSelected(false);
                    }
                    mFontList.get(mClickPos).setSelected(true);
                    binding.rvRecyclerViewFont.invalidate();
                    fontAdapter.notifyDataSetChanged();
                }
                // Applies the single flagged font, where i equals mClickPos, to the typeface field
                // and the preview label.
                if (mFontList != null && mFontList.size() > 0) {
                    for (int i = 0; i < mFontList.size(); i++) {
                        if (mFontList.get(i).isSelected()) {
                            selectedFontTypeface = Typeface.createFromAsset(getAssets(), mFontList.get(i).getFontPath());
                            binding.tvFont.setTypeface(selectedFontTypeface);
                            binding.tvFont.setText(mFontList.get(i).getFontTitle());
                            binding.tvFont.setTextSize(mFontList.get(i).getFontSize().intValue());
                        }
                    }
                }
                if (selectedTextView != null) {
                    Utility.debug(1, TAG, "selectd txt view not null 2");
                    // Restyles the last text overlay with the new typeface and the current color.
                    mPhotoEditor.editText(selectedTextView, selectedFontTypeface, selectedText, selectedColor);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The base call finishes the activity; the slide animation is then set for the exit
        // transition.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Utility.debug(1, TAG, "requestCode : " + requestCode + " resultCode : " + resultCode);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case AppConstant.CAMERA_REQUEST:
                    // Without an output URI, the camera returns a small thumbnail bitmap under
                    // data; it is turned into a URI so that it can go through the crop dialog.
                    if (data.getExtras() != null) {
                        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                        if (bitmap != null) {
                            Uri tempCamUri = Utility.getImageUri(ImagePreviewActivity.this, bitmap);
                            if (tempCamUri != null) {
                                picCropOption(tempCamUri);
                            }
                        }
                    }
                    break;
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    // The cropped image's URI goes to setPhoto, while cropType still holds the
                    // shape chosen in the dialog.
                    setPhoto(CropImage.getActivityResult(data).getUri());
                    break;
                case AppConstant.PICK_REQUEST:
                    // A gallery pick takes the same crop-choice path as a camera photo.
                    picCropOption(data.getData());
                    break;
            }
        }
    }

    /**
     * Open crop options to select the cropping
     */
    public void picCropOption(@NonNull final Uri uri) {
        final String square = getResources().getString(R.string.square);
        final String circle = getResources().getString(R.string.circle);
        final String no_thanks = getResources().getString(R.string.no_thanks);
        final String title = getResources().getString(R.string.title);

        // The index of the tapped item maps to this order: 0 square, 1 circle, 2 no thanks.
        // Closing the dialog without a choice adds nothing and leaves cropType as it was.
        final String[] items = {square, circle, no_thanks};
        AlertDialog.Builder builder = new AlertDialog.Builder(ImagePreviewActivity.this);
        builder.setTitle(title);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (item == 0) {
                    cropType = CropImageView.CropShape.RECTANGLE;
                    setCropSettinsAndOpen(uri, cropType);
                } else if (item == 1) {
                    cropType = CropImageView.CropShape.OVAL;
                    setCropSettinsAndOpen(uri, cropType);
                } else if (item == 2) {
                    // Clearing cropType makes setPhoto add the picked image unmasked.
                    cropType = null;
                    setPhoto(uri);
                }
            }
        });
        builder.show();
    }

    private void setCropSettinsAndOpen(final Uri uri, CropImageView.CropShape cropType) {
        // Starts the cropper with a 1:1 aspect ratio and no rotation or flipping; its result
        // returns under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(uri)
                .setCropShape(cropType)
                .setAllowRotation(false)
                .setAllowFlipping(false)
                .setAspectRatio(1, 1)
                .start(ImagePreviewActivity.this);
    }

    public void setPhoto(@NonNull final Uri tempCamUri) {
        Bitmap bitmap = null;
        try {
            // If reading the bitmap throws IOException, the error is only printed and nothing is
            // added.
            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), tempCamUri);
            // For OVAL, the square crop is masked to an oval with transparent corners before it is
            // added as an image overlay.
            if (cropType != null && cropType.equals(CropImageView.CropShape.OVAL)) {
                mPhotoEditor.addImage(CropImage.toOvalBitmap(bitmap));
            } else {
                mPhotoEditor.addImage(bitmap);
            }
            // Shows delete, undo and redo now that an overlay exists.
            setToolbar(AppConstant.TOP_CORNER_ICONS);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mFirebaseAnalytics is set in initView, which runs before the first onResume; the screen
        // name is reported on every resume.
        mFirebaseAnalytics.setCurrentScreen(ImagePreviewActivity.this, getResources().getString(R.string.image_preview_screen), TAG);
    }
}
