/*
 * Static helpers for fetching an article image over HTTP, scaling it to fit a target box while
 * keeping its aspect ratio, and writing it to disk. A typical path is downloadOrignalImage, then
 * one of the resizeImage overloads, then saveImage with the format from getImageExtension. Errors
 * are logged instead of thrown: download and resize return null, and save simply writes nothing.
 * Callers must therefore null-check before passing a result on.
 */
package com.talveto.common.dataobject.csvimport;

import com.talveto.common.TalvetoUtil;
import com.talveto.common.Constants;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

import javax.imageio.ImageIO;

import org.apache.log4j.Logger;

public class ArticleImageUtil {

  private final static Logger LOGGER = Logger.getLogger("Talveto Common: " + ArticleImageUtil.class);

  /**
   * The private constructor stops instantiation, since every member is static.
   */
  private ArticleImageUtil() {

  }

  /**
   * Query string and fragment are dropped before reading. Returns null when any exception is
   * caught, and also whenever ImageIO.read itself finds no reader for the data.
   */
  public static BufferedImage downloadOrignalImage(String imageUrl) {

    LOGGER.info("Downloading image for URL :" + imageUrl);

    try {
      URL url = new URL(imageUrl);
      // Only scheme, host, port and path are kept. The multi-argument URI constructor quotes illegal
      // characters, e.g. a space becomes %20.
      URI uri = new URI(url.getProtocol(), null, url.getHost(), url.getPort(), url.getPath(), null, null);
      return ImageIO.read(uri.toURL());

    } catch (MalformedURLException e) {
      LOGGER.error(e.getMessage(), e);
    } catch (IOException e) {
      LOGGER.error(e.getMessage(), e);
    } catch (Exception e) {
      LOGGER.error(e.getMessage(), e);
      e.printStackTrace();
    }
    return null;
  }

  /**
   * A width or height of 0 means keep the source dimension. Both branches below compute the same
   * thing: the width follows from the target height and the aspect ratio, then it is capped at the
   * target width, so small images are scaled up as well as large ones scaled down. A null image or
   * a non-positive result size ends up in the catch block and returns null.
   */
  public static BufferedImage resizeImage(BufferedImage orignalImage, int width, int height) {
    try {
      // Type 0 is TYPE_CUSTOM, which the BufferedImage constructor rejects, so such images are
      // redrawn as ARGB.
      int type = orignalImage.getType() == 0 ? BufferedImage.TYPE_INT_ARGB : orignalImage.getType();
      int w = width;
      int h = height;
      if (w == 0) {
        w = orignalImage.getWidth();
      }
      if (h == 0) {
        h = orignalImage.getHeight();
      }
      int fHeight = h;
      int fWidth = w;

      // Example: 400x200 into 100x100 gives ratio 2.0 and width round(100*2.0)=200, which exceeds
      // 100, so the height becomes round(100/2.0)=50 and the result is 100x50.
      if ((orignalImage.getHeight() > h) || (orignalImage.getWidth() > w)) {
        // we need to calculate the proportional scaling
        int wid = w;
        float sum = (float) orignalImage.getWidth() / orignalImage.getHeight();
        fWidth = Math.round(fHeight * sum);
        if (fWidth > wid) {
          // rescale with respect to width rather than height
          fHeight = Math.round(wid / sum);
          fWidth = wid;
        }
      } else {
        // Scales from the target height. Example: 100x50 into 200x200 gives width 400, capped to
        // 200x100.
        int high = h;
        float sum = (float) orignalImage.getWidth() / orignalImage.getHeight();
        fWidth = Math.round(high * sum);
        if (fWidth > w) {
          // cap the width at the target width
          fHeight = Math.round(w / sum);
          fWidth = w;
        }
      }

      BufferedImage resizedImage = new BufferedImage(fWidth, fHeight, type);
      Graphics2D graphics2d = resizedImage.createGraphics();
      // Src copies source pixels including alpha, so transparency is kept rather than blended onto
      // the new image.
      graphics2d.setComposite(AlphaComposite.Src);
      graphics2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
      graphics2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
      graphics2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

      graphics2d.drawImage(orignalImage, 0, 0, fWidth, fHeight, null);
      // Releases the native graphics resources once drawing is done.
      graphics2d.dispose();
      return resizedImage;
    } catch (Exception e) {
      LOGGER.error(e.getMessage(), e);
      return null;
    }

  }

  /**
   * Uses the fixed box size of the given image type for the target width and height.
   */
  public static BufferedImage resizeImage(BufferedImage orignalImage, Constants.ARTICLE_IMAGE_TYPE type) {
    return resizeImage(orignalImage, type.getWidth(), type.getHeight());
  }

  /**
   * destImg must contain a '/': without one, lastIndexOf gives -1 and substring throws, which the
   * catch block only logs, so nothing is written. The same catch swallows write errors, so the
   * declared IOException never reaches the caller. A failed mkdirs is only logged, and the write
   * that follows then fails as well.
   */
  public static void saveImage(BufferedImage image, String extension, String destImg) throws IOException {
    try {
      int last = destImg.lastIndexOf('/');
      String dirPath = destImg.substring(0, last);
      File dir = new File(dirPath);
      if (!dir.exists()) {
        boolean result = dir.mkdirs();
        if (result) {
          LOGGER.info("DIR created with name " + dirPath);
        } else {
          LOGGER.info("Unable to creat DIR with name " + dirPath);
        }
      }
      ImageIO.write(image, extension, new File(destImg));
    } catch (Exception e) {
      LOGGER.error(e.getMessage(), e);
    }

  }

  /**
   * Takes the last '/'-separated segment and returns the text after its last dot. For example,
   * ".../logo.jpg" gives "jpg", and ".../a.jpg?x=1" gives "jpg?x=1". A name with no dot leaves the
   * extension empty, and png is returned when TalvetoUtil.emptyString judges it empty.
   */
  public static String getImageExtension(String imageUrl) {
    String[] url = imageUrl.split("/");
    String imgName = url[url.length - 1];
    String[] temp = imgName.split("\\.");
    String imgExtension = "";
    if (temp.length > 1) {
      imgExtension = temp[temp.length - 1];
    }
    if (TalvetoUtil.emptyString(imgExtension)) {
      return "png";
    }
    return imgExtension;
  }

  /**
   * Manual runner that downloads two sample images and writes them in PNG format to files named
   * .jpg on drive C. If a download returns null, ImageIO.write throws IllegalArgumentException,
   * which the last catch prints.
   */
  public static void main(String[] args) {
    try {
      ImageIO.write(ArticleImageUtil
          .downloadOrignalImage("http://www.images.example/catalog/cable white small.jpg"), "png", new File("C://123.jpg"));

      ImageIO.write(ArticleImageUtil
          .downloadOrignalImage("https://www.google.com/intl/en/chrome/assets/common/images/chrome_logo_2x.png"), "png", new File(
              "C://456.jpg"));
    } catch (IOException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

}
