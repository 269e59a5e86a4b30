/*
 * Hosts a SurfaceView for the camera preview and starts the camera only when two flags,
 * startRequested and surfaceAvailable, are both true; both start false. startIfReady checks them
 * and opens the camera under the holder's cameraLock. It then starts the frame-processing thread
 * and hands the preview size to the optional GraphicOverlay. onLayout sizes the surface to fill
 * the view at the camera's aspect ratio, crops the excess, and then calls startIfReady.
 */
package com.mirarex.travel.hotspot.util.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.google.android.gms.common.images.Size;

import camerasource.CameraHolder;
import camerasource.ContextLoader;
import camerasource.EditorActionListener;

import java.io.IOException;

public class CameraSourcePreview extends ViewGroup {
    public final SurfaceView surfaceView;
    public boolean startRequested;
    public boolean surfaceAvailable;
    public CameraHolder cameraSource;

    public GraphicOverlay graphicOverlay;
    public final Context context;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        startRequested = false;

        surfaceAvailable = false;

        surfaceView = new SurfaceView(context);
        // EditorActionListener is the surface's SurfaceHolder callback, so surface creation and
        // destruction events go to it.
        surfaceView.getHolder().addCallback(new EditorActionListener(this, 0));
        addView(surfaceView);
    }

    public final void startIfReady() throws IOException {
        // Nothing happens until both flags are set. startRequested is cleared only after a
        // successful pass, so later calls do nothing until a new start is requested.
        if (startRequested && surfaceAvailable) {
            SurfaceHolder holder = surfaceView.getHolder();
            // Open the camera and start the frame processing thread if not already running
            synchronized (cameraSource.cameraLock) {
                // The camera is opened only when none is held, so a repeated call keeps the
                // running one. setPreviewDisplay may throw IOException, which propagates to the
                // caller.
                if (cameraSource.camera == null) {
                    (cameraSource.camera = cameraSource.createCamera()).setPreviewDisplay(holder);
                    cameraSource.camera.startPreview();
                    cameraSource.processingThread = new Thread(cameraSource.frameProcessor);
                    ContextLoader frameProcessor = cameraSource.frameProcessor;
                    // The processor is marked active, and any thread waiting on its lock is woken
                    // before the new thread starts.
                    synchronized (frameProcessor.lock) {
                        frameProcessor.active = true;
                        frameProcessor.lock.notifyAll();
                    }
                    cameraSource.processingThread.start();
                }
            }
            if (graphicOverlay != null) {
                Size size = cameraSource.previewSize;
                // The shorter preview side becomes the overlay width in portrait and its height in
                // landscape: 1280x720 becomes 720x1280 in portrait.
                int min = Math.min(size.getWidth(), size.getHeight());
                int max = Math.max(size.getWidth(), size.getHeight());
                if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    synchronized (graphicOverlay.lock) {
                        graphicOverlay.previewWidth = min;
                        graphicOverlay.previewHeight = max;
                    }
                    graphicOverlay.postInvalidate();
                } else {
                    synchronized (graphicOverlay.lock) {
                        graphicOverlay.previewWidth = max;
                        graphicOverlay.previewHeight = min;
                    }
                    graphicOverlay.postInvalidate();
                }
                synchronized (graphicOverlay.lock) {
                    // Existing graphics are removed under the overlay's lock so onDraw never sees
                    // a half-cleared set.
                    graphicOverlay.graphics.clear();
                }
                graphicOverlay.postInvalidate();
            }
            startRequested = false;
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Size previewSize = null;

        // This 320x240 fallback is used until a camera with a known preview size is attached.
        int previewWidth = 320, previewHeight = 240;
        if (cameraSource != null) {
            previewSize = cameraSource.previewSize;
            if (previewSize != null) {
                previewWidth = previewSize.getWidth();
                previewHeight = previewSize.getHeight();
            }
        }

        // Swap width and height sizes when in portrait, since it will be rotated 90 degrees
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            int tmp = previewWidth;
            previewWidth = previewHeight;
            previewHeight = tmp;
        }

        final int viewWidth = right - left;
        final int viewHeight = bottom - top;

        int childWidth = viewWidth;
        // The child first takes the view's width, with its height scaled from the preview aspect
        // ratio.
        int childHeight = (int) (((float) viewWidth / (float) previewWidth) * previewHeight);

        // Scale the child to fill the view while keeping the camera aspect ratio;
        // the overflowing dimension is cropped.
        int horizontalOffset = 0, verticalOffset = 0;

        // The larger scale wins, so the child covers the view on both axes. Example: a 1080x2000
        // view with a 720x1280 preview has ratios 1.5 and 1.5625. That gives the else branch:
        // height 2000, width 1125, shifted left by 22.
        if ((float) viewWidth / (float) previewWidth > (float) viewHeight / (float) previewHeight) {
            verticalOffset = (childHeight - viewHeight) / 2;
        } else {
            childHeight = viewHeight;
            childWidth = (int) (((float) viewHeight / (float) previewHeight) * previewWidth);
            horizontalOffset = (childWidth - viewWidth) / 2;
        }

        for (int i = 0; i < getChildCount(); ++i) {
            // One dimension will be cropped. We shift child over or up by this offset and adjust
            // the size to maintain the proper aspect ratio.
            getChildAt(i).layout(
                    0 - horizontalOffset, 0 - verticalOffset,
                    childWidth - horizontalOffset, childHeight - verticalOffset);
        }

        // A failed start during layout is swallowed; startRequested stays true, so a later layout
        // pass tries again.
        try {
            startIfReady();
        } catch (IOException e) {
        }
    }

    public void setFlash(boolean enabled) {
    }
}
