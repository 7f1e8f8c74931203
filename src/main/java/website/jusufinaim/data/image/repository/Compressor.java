package website.jusufinaim.data.image.repository;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.io.ByteArrayOutputStream;

/**
 * This class is meant for the image compression.
 */
public final class Compressor {

    /**
     * This method receives image orientation and image bytes.
     *
     * @return compressed texture in bytes
     */
    public static byte[] compressImage(int orientation, byte[] textureBytes) {

        //For memory optimization first we just get the bounds of image but not the pixels
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap scaledBitmap = BitmapFactory.decodeByteArray(textureBytes, 0, textureBytes.length, options);
        // Width over height, compared below against 0.75, the 612:816 ratio of the size limit.
        float imgRatio = (float) options.outWidth / (float) options.outHeight;

        // We set the Max width and height with a 3:4 ratio (612, 816) - we do not need bigger than this
        float maxHeight = 816.0f;
        float maxWidth = 612.0f;

        float actualHeight = options.outHeight;
        float actualWidth = options.outWidth;

        // Width and height values required to compress the image
        int newWidth, newHeight;

        // Exactly 3:4 sources land on the limit itself, e.g. 1200x1600 becomes 612x816.
        if (actualHeight > maxHeight || actualWidth > maxWidth)
        {
            // Taller than 3:4: height is pinned to 816 and width keeps the ratio, e.g. 900x1800
            // becomes 408x816.
            if (imgRatio < 0.75f) {
                newHeight = (int) maxHeight;
                newWidth = (int) (maxHeight / actualHeight * actualWidth);
            }
            else if (imgRatio > 0.75f) {
                // Wider than 3:4: width is pinned to 612, e.g. 2000x1000 becomes 612x306.
                newWidth = (int) maxWidth;
                newHeight = (int) (maxWidth / actualWidth * actualHeight);
            }
            else {
                newHeight = (int) maxHeight;
                newWidth = (int) maxWidth;
            }
        }
        else {
            // Images already within 612x816 keep their size and are never enlarged.
            newWidth = (int) actualWidth;
            newHeight = (int) actualHeight;
        }

        // Setting inSampleSize value allows to load a scaled down version of the original image
        options.inSampleSize = calculateInSampleSize(options, newWidth, newHeight);

        // Now we actually decode; these options allow GC to reclaim the memory for all the pixels if it's necessary
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];

        try {
            scaledBitmap = BitmapFactory.decodeByteArray(textureBytes, 0, textureBytes.length, options);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }

        Bitmap newBitmap = null;
        try
        {
            newBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        }
        catch (OutOfMemoryError exception)
        {
            exception.printStackTrace();
        }

        // After the full decode, outWidth and outHeight hold the sampled size, so these ratios
        // stretch the sampled bitmap to exactly newWidth x newHeight.
        float ratioX = newWidth / (float) options.outWidth;
        float ratioY = newHeight / (float) options.outHeight;
        float middleX = newWidth / 2.0f;
        float middleY = newHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        // Scaling about the centre while drawing the bitmap centred there makes it cover the whole
        // canvas.
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(newBitmap);
        canvas.setMatrix(scaleMatrix);
        canvas.drawBitmap(scaledBitmap, middleX - scaledBitmap.getWidth() / 2, middleY - scaledBitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

        // We rotate the same Bitmap applying the correct orientation matrix
        Matrix matrix = new Matrix();
        // Only orientation values 6, 3 and 8 rotate, by 90, 180 and 270 degrees; any other value
        // leaves the pixels as drawn.
        if (orientation == 6) {
            matrix.postRotate(90);
        }
        else if (orientation == 3) {
            matrix.postRotate(180);
        }
        else if (orientation == 8) {
            matrix.postRotate(270);
        }

        // For 90 and 270 degrees width and height swap, e.g. 408x816 comes out as 816x408.
        newBitmap = Bitmap.createBitmap(newBitmap, 0, 0, newBitmap.getWidth(), newBitmap.getHeight(), matrix, true);

        try {
            // Finally the texture bytes are obtained
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Output is always JPEG at quality 70, whatever the input format, so any alpha channel
            // is dropped.
            newBitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos); //Compression quality of 70%
            return baos.toByteArray();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Callers get an empty array, not null, when compression throws.
        return new byte[0];
    }

    /**
     * This method is used to calculate the scale of the image.
     *
     * @return inSampleSize scaled down version of the original image
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Reads outWidth and outHeight, so it gives the intended result only while they hold the
        // source bounds.
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Taking the smaller rounded ratio keeps the sampled image at least roughly the requested
        // size on one side.
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = Math.min(heightRatio, widthRatio);
        }

        final float totalPixels = width * height;
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;

        // Then grows the sample size until the sampled pixel count is at most twice the requested
        // count. Example: 1200x1600 to 612x816 gives both ratios 2, and 1,920,000 / 4 = 480,000 is
        // under the cap 998,784, so 2 is returned.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }

        return inSampleSize;
    }
}
