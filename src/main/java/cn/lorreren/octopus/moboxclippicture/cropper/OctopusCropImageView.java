/*
 * Frame layout that pairs an image view with a crop overlay, both inflated from a layout resource.
 * setImageBitmap shows the bitmap and, while cropping is enabled, passes it to the overlay and
 * makes the overlay visible. cropImage then either delegates to the overlay or returns the stored
 * bitmap unchanged. The crop flag is read at each of these calls, so setIsCrop must come before
 * setImageBitmap for the overlay's visibility to match.
 */
package cn.lorreren.octopus.moboxclippicture.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.lorreren.octopus.moboxclippicture.R;

public class OctopusCropImageView extends FrameLayout {

  private ImageView imageView;

  private OctopusCropOverlayView overlayView;
  public boolean isCropEnabled = true;
  public Bitmap currentBitmap = null;

  public OctopusCropImageView(@NonNull Context context) {
    this(context, null);
  }

  public OctopusCropImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);

    LayoutInflater inflater = LayoutInflater.from(context);
    // With attachToRoot true, inflate returns this view itself, so the lookups below search this
    // frame's own children.
    View v = inflater.inflate(R.layout.crop_image_view,this,true);
    imageView = v.findViewById(R.id.img_crop);
    overlayView = v.findViewById(R.id.overlay_crop);

  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
  }

  public void setImageBitmap(Bitmap bitmap) {
    imageView.setImageBitmap(bitmap);
    currentBitmap = bitmap;
    if (isCropEnabled) {
      overlayView.setBitmap(bitmap);
      overlayView.setVisibility(View.VISIBLE);
    } else {
      overlayView.setVisibility(View.GONE);
    }
  }

  public void cropImage(CropListener listener,boolean needStretch) {
    // A null listener makes the call do nothing.
    if (null != listener) {
      if (isCropEnabled) {
        overlayView.crop(listener,needStretch);
      } else {
        // Without cropping, the listener gets the last bitmap set, which is null if setImageBitmap
        // was never called.
        listener.onBitmapReady(currentBitmap);
      }

    }
  }


  /**
   * set isCrop
   * @param isCrop
   */
  public void setIsCrop(boolean isCrop) {
    this.isCropEnabled = isCrop;
  }
}
