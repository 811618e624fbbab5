/*
 * Backs a basic-info form with residence address, birth year, education, marital status, salary
 * and a work-document photo. onSubmitClick packs these into a SaveBaseInfoSub, with the photo as
 * Base64, and hands it to the attached BaseInfoViewModel. The picker fields share type keys:
 * optionsFor, selectedIndexFor and viewFor map a key to its option list, remembered index and
 * target TextView, and showPicker writes each pick back to both. Birth years are built locally,
 * while the other three lists are requested with loadSelectList and arrive in onContactsLoaded,
 * which then opens the picker. The photo goes from onPhotoClick through a camera permission check
 * and launchCamera to onPhotoTaken, which keeps the shrunk bitmap in workingImage.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.duitsayang.ft.R;
import com.erongdu.wireless.tools.utils.CollectionUtils;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.ObjectUtils;
import com.erongdu.wireless.tools.utils.ToastUtils;
import com.bralalin.ft.MyApplication;
import com.bralalin.ft.common.PermissionCallback;
import com.bralalin.ft.module.mine.dataModel.recive.CreditContactsRec;
import com.bralalin.ft.module.mine.dataModel.submit.SaveBaseInfoSub;
import com.bralalin.ft.module.mine.ui.activity.CreditBaseInfoAct;
import com.bralalin.ft.utils.ActivityUtils;
import com.bralalin.ft.utils.EventBusUtil;
import com.bralalin.ft.utils.EventTracker;
import com.bralalin.ft.utils.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CreditBaseInfoPresenter implements BaseInfoContract.BaseInfoPresenter {

    private CreditBaseInfoAct activity;
    private CreditBaseInfoActBinding binding;
    private BaseInfoViewModel presenter;
    /**
     * Type keys: the last three are sent to loadSelectList and matched against the response type,
     * while ageKey is handled only locally.
     */
    private final String ageKey = "usia";
    private final String educationKey = "EDUCATION";
    private final String maritalKey = "WEDDING_STATUS";
    private final String salaryKey = "SALARY";
    private List<String> educationOptions = new ArrayList<>();
    private List<String> maritalOptions = new ArrayList<>();
    private List<String> salaryOptions = new ArrayList<>();
    private List<String> ageOptions = new ArrayList<>();
    public static final int DEFAULT_INDEX = 0;
    /**
     * Processed work photo from onPhotoTaken; submit is refused while it is null.
     */
    private Bitmap workingImage;
    /**
     * Remembered picker positions per field, updated in showPicker and used as each dialog's start
     * position.
     */
    private int selectedAge = DEFAULT_INDEX;
    private int selectedEducation = DEFAULT_INDEX;
    private int selectedMarital = DEFAULT_INDEX;
    private int selectedSalary = DEFAULT_INDEX;
    private Uri imageUri;
    private View rootView;
    /**
     * Set together with imageUri in launchCamera and read in onPhotoTaken: the URI to read the
     * captured image, this path for rotation info and for the rewritten file.
     */
    private String imagePath;

    public CreditBaseInfoPresenter(CreditBaseInfoActBinding binding, BaseInfoViewModel baseInfoPresenter,
                                   CreditBaseInfoAct act) {
        rootView = binding.getRoot();
        this.activity = act;
        this.binding = binding;
        this.presenter = baseInfoPresenter;
        this.presenter.attach(this);
        binding.tvUploadHint.setText("Silakan unggah slip gaji, bukti \npenghasilan atau bukti izin kerja");
    }

    public void onAgeClick(View view) {
        showOptions(ageKey);
    }

    public void onEducationClick(View view) {
        showOptions(educationKey);
    }

    public void onMaritalClick(View view) {
        showOptions(maritalKey);
    }

    public void onSalaryClick(View view) {
        showOptions(salaryKey);
    }

    public void onSubmitClick(View view) {

        // Every text field and the photo must be present, or the generic hint toast is shown; the
        // values sent are the visible picker labels, not their indices.
        if (ObjectUtils.isEmpty(ObjectUtils.getText(binding.etLiveAddr))||ObjectUtils.isEmpty(ObjectUtils.getText(binding.tvBirthYear))||
                ObjectUtils.isEmpty(ObjectUtils.getText(binding.tvEducation))|| ObjectUtils.isEmpty(ObjectUtils.getText(binding.tvMarital))||
                ObjectUtils.isEmpty(ObjectUtils.getText(binding.tvSalary))||ObjectUtils.isNull(workingImage)) {
            ToastUtils.show(ContextHolder.getContext().getString(R.string.hintMsg));
        } else {
            SaveBaseInfoSub saveBean = new SaveBaseInfoSub();
            saveBean.setLiveAddr(ObjectUtils.getText(binding.etLiveAddr));
            saveBean.setBirthYear(ObjectUtils.getText(binding.tvBirthYear));
            saveBean.setEducation(ObjectUtils.getText(binding.tvEducation));
            saveBean.setMarital(ObjectUtils.getText(binding.tvMarital));
            saveBean.setSalary(ObjectUtils.getText(binding.tvSalary));
            saveBean.setWorkingImgBase64(ImageUtils.bitmapToBase64(workingImage));
            presenter.onSave(saveBean);
        }

    }

    /**
     * workflow:
     * 1. check options available
     * 2. if options available, show them.
     * 3. if options not available, ask basic info view model to load them.
     *
     * @param type: options type
     */
    private void showOptions(String type) {
        // The birth-year key always opens its picker directly, because its list is built locally.
        // The other keys trigger a load whenever any option list is empty, and the picker then
        // opens from onContactsLoaded.
        if (CollectionUtils.isEmpty(educationOptions) ||
                CollectionUtils.isEmpty(maritalOptions) || CollectionUtils.isEmpty(salaryOptions) || CollectionUtils.isEmpty(ageOptions)) {
            if (type.equals(ageKey)) {
                // Arguments are evaluated left to right, so optionsFor runs buildAgeOptions and
                // may set selectedAge to 21 before selectedIndexFor reads it.
                showPicker(optionsFor(type), selectedIndexFor(type), viewFor(type), type);
            } else {
                presenter.loadSelectList(type);
            }
        } else {
            showPicker(optionsFor(type), selectedIndexFor(type), viewFor(type), type);

        }
    }

    private List<String> optionsFor(String type) {
        List<String> options = null;
        if (type.equals(educationKey)) {
            options = educationOptions;
        } else if (type.equals(maritalKey)) {
            options = maritalOptions;
        } else if (type.equals(salaryKey)) {
            options = salaryOptions;
        } else if (type.equals(ageKey)) {
            options = buildAgeOptions();
        }
        return options;
    }
    /**
     * Builds the years once, from the current year minus 45 up to minus 18 inclusive, 28 entries.
     * Example: for current year Y the list is Y-45 through Y-18, and index 21 points at Y-24. The
     * reset to 21 happens only on that first build, so a later pick is kept.
     */
    private List<String> buildAgeOptions() {
        if (CollectionUtils.isEmpty(ageOptions)) {
            Calendar calendar = Calendar.getInstance();
            selectedAge = 21;
            int startAge = calendar.get(Calendar.YEAR)-45;
            int endAge = calendar.get(Calendar.YEAR)-18;
            for (int i =startAge ; i <= endAge; i++) {
                ageOptions.add("" + i);
            }
        }
        return ageOptions;
    }
        /**
         * Unknown keys give DEFAULT_INDEX.
         */
        private int selectedIndexFor(String type) {
        int index = DEFAULT_INDEX;
        if (type.equals(educationKey)) {
            index = selectedEducation;
        } else if (type.equals(maritalKey)) {
            index = selectedMarital;
        } else if (type.equals(salaryKey)) {
            index = selectedSalary;
        } else if (type.equals(ageKey)) {
            index = selectedAge;
        }
        return index;
    }

    /**
     * Returns null for an unknown key.
     */
    private TextView viewFor(String type) {
        TextView view = null;
        if (type.equals(educationKey)) {
            view = binding.tvEducation;
        } else if (type.equals(maritalKey)) {
            view = binding.tvMarital;
        } else if (type.equals(salaryKey)) {
            view = binding.tvSalary;
        } else if (type.equals(ageKey)) {
            view = binding.tvBirthYear;
        }
        return view;
    }

    @Override
    public void onContactsLoaded(CreditContactsRec bean) {
        // An empty dictList does nothing and opens no picker. Otherwise all three option lists are
        // cleared, and only the one matching bean.getType() is refilled with the type names in
        // response order.
        if (!CollectionUtils.isEmpty(bean.getDictList())) {
            List<CreditContactsRec.DictListBean> dictList = bean.getDictList();
            educationOptions.clear();
            maritalOptions.clear();
            salaryOptions.clear();
            for (int i = 0; i < dictList.size(); i++) {
                switch (bean.getType()) {
                    case educationKey:
                        educationOptions.add(dictList.get(i).getTypeName());
                        break;
                    case maritalKey:
                        maritalOptions.add(dictList.get(i).getTypeName());
                        break;
                    case salaryKey:
                        salaryOptions.add(dictList.get(i).getTypeName());
                        break;
                }
            }

            // The picker opens as soon as the list arrives, at the remembered index for that type.
            showPicker(optionsFor(bean.getType()), selectedIndexFor(bean.getType()),
                    viewFor(bean.getType()), bean.getType());
        }
    }

    /**
     * Does nothing for a null or empty list. The listener stores the picked position in the type's
     * field so the next open starts there, then shows the value in the given TextView.
     */
    public void showPicker(List<String> data, int position, TextView view, String type) {
        if (!CollectionUtils.isEmpty(data)) {
            RelationPickerDialog dialog = new RelationPickerDialog(position, data,
                    new RelationPickerDialog.RelationSelectListener() {
                        @Override
                        public void onSelect(String value, int position) {
                            switch (type) {
                                case educationKey:
                                    CreditBaseInfoPresenter.this.selectedEducation = position;
                                    break;
                                case maritalKey:
                                    CreditBaseInfoPresenter.this.selectedMarital = position;
                                    break;
                                case salaryKey:
                                    CreditBaseInfoPresenter.this.selectedSalary = position;
                                    break;
                                case ageKey:
                                    CreditBaseInfoPresenter.this.selectedAge = position;
                                    break;
                            }
                            view.setText(value);
                        }
                    });
            dialog.show(activity.getSupportFragmentManager(), RelationPickerDialog.TAG);
        }
    }

    public void onPhotoClick(View view) {
        // A denied camera permission is ignored; only a grant leads to launchCamera.
        activity.checkPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
            @Override
            public void onDenied(List<String> list, boolean b) {

            }

            @Override
            public void onGranted() {
                launchCamera();
            }
        });
    }

    private void launchCamera() {
        Intent intentToTakePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File imageFile = createImageFile();
        // createImageFile returns null when the temp file cannot be made, and the camera is then
        // not started.
        if (ObjectUtils.isNull(imageFile)) {
            return;
        }

        imagePath = imageFile.getAbsolutePath();


        // From API 24 a file URI handed to another app throws FileUriExposedException, so a
        // FileProvider content URI is used; its authority, package name plus .my.provider, must
        // match a provider declared for the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(
                    activity,
                    activity.getApplicationContext().getPackageName() + ".my.provider",
                    imageFile);
        } else {
            imageUri = Uri.fromFile(imageFile);
        }

        intentToTakePhoto.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // With EXTRA_OUTPUT set, the camera writes the full image to imageUri instead of returning
        // it in the result intent, which is why onPhotoTaken reads it back from there.
        activity.startActivityForResult(intentToTakePhoto, 0);
    }


    private File createImageFile() {
        // The name is JPEG_ plus a timestamp and an underscore; createTempFile adds a unique part
        // and .jpg, so shots within the same second do not collide. The file goes in the app's
        // external pictures directory.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(
                    imageFileName,
                    ".jpg",
                    storageDir
            );
        } catch (IOException e) {
            e.printStackTrace();
        }

        return image;
    }

    public void onPhotoTaken() {
        try {

            // The first decode only tests that the image is readable; the stream is opened again
            // for the bitmap that is kept.
            Bitmap photo = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(imageUri));

            if (!ObjectUtils.isNull(photo)) {
                workingImage = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(imageUri));
                //处理旋转
                int bitmapDegree = ImageUtils.readPictureDegree(imagePath);
                // Scaled with 512 by 512, compressed toward 200 * 1024 = 204800 bytes, then turned
                // by the read degree only when it is positive. The result overwrites the captured
                // file as JPEG and is shown in the preview.
                workingImage = ImageUtils.scaleBitmap(workingImage, 512, 512);
                workingImage = ImageUtils.compressBitmap(workingImage, 200 * 1024L);
                if (bitmapDegree > 0) {
                    workingImage = ImageUtils.rotateBitmap(workingImage,
                             bitmapDegree, 0.0F, 0.0F);
                }
                ImageUtils.saveBitmap(workingImage, imagePath, Bitmap.CompressFormat.JPEG);


                binding.ivWorkingImg.setImageBitmap(workingImage);
            }

        } catch (Exception e) {
            // Any failure is caught and printed; the preview is set only once every earlier step
            // has finished.
            e.printStackTrace();
        }

    }

    @Override
    public void onSaved() {
        // Tracks the save, posts a plain AuthRefreshEvent, opens the auth page for
        // WORK_INFO_AUTH_STR, then finishes this screen.
        EventTracker.trackEvent("save_basic_info_auth");
        EventBusUtil.post(new AuthRefreshEvent());
        CreditAuthView.openAuthPageByType("WORK_INFO_AUTH_STR");
        ActivityUtils.getActivity(binding.getRoot()).finish();
    }

    @Override
    public void showToast(String content) {
        MyApplication.showMessage(ActivityUtils.getActivity(rootView), content);
    }

    @Override
    public void hideLoading() {
        MyApplication.hideLoading();
    }

    @Override
    public void showDialog(String msg, String type) {
        // Every type only toasts msg; no type finishes the screen, and the loading indicator is
        // not hidden here.
        ToastUtils.show(msg);
    }
}
