/*
 * Static helpers used across the app: JSON parsing through one shared Gson, building picture and
 * chat file paths, date and time formatting, starting calls or other installed apps, and encoding
 * and saving bitmaps. Most methods stand alone. The picture path helpers all go through
 * getPictureDir, which creates the folder on first use. The chat path helpers keep only the last
 * path segment and place it under a ChatFileManager folder. Most failures are caught and logged,
 * so callers get null, an empty string or no effect instead of an exception.
 */
package com.alnevia.dtech.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.alnevia.base.UriUtils;
import com.alnevia.common.util.BitmapUtils;
import com.alnevia.common.util.DisplayUtils;
import com.alnevia.common.widget.DialogUtils;
import com.alnevia.dtech.chat.utils.ChatFileManager;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AppUtils extends DisplayUtils {
    /**
     * One Gson instance, reused by fromJson and by any other caller.
     */
    public static final Gson gson = new Gson();

    /**
     * Returns null for null or empty input and for any parse failure, because exceptions are
     * caught and logged; callers must check the result for null.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        Logger.d("applog --getObjectFromJson  =========================");
        Logger.d("applog --getObjectFromJson : " + json);
        Logger.d("applog --getObjectFromJson =========================");
        T t = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                t = gson.fromJson(json, clazz);
            } catch (Exception e) {
                Logger.e("applog", "parse json exception: " + e);
            }
        }
        return t;
    }

    public static void callPhone(Context context, String phone) {
        // ACTION_CALL dials at once instead of opening the dialer, and on Android it needs the
        // CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    public static String formatLabel(Context context, String labelPrefix, String labelText) {
        // Fills the label_colon_split string resource, using the prefix and the text as its two
        // format arguments.
        String txt = context.getString(R.string.label_colon_split, labelPrefix, labelText);
        return txt;
    }

    public static String getPictureDir() {
        // The root from UriUtils is joined straight to .dbuild with no separator between them; the
        // trailing empty string adds nothing.
        String picPath = UriUtils.getRootPath() + ".dbuild" + File.separator + "picture" + "";
        File picDir = new File(picPath);
        // Creates the folder and any missing parents on first use. The result of mkdirs is
        // ignored, and the path is returned either way.
        if (!picDir.exists()) {
            picDir.mkdirs();
        }
        return picPath;
    }

    public static String buildPicturePath(String prefix, String ext) {
        // Example: prefix a and ext jpg give the picture folder followed by /a.jpg.
        return getPictureDir() + File.separator + prefix + "." + ext;
    }

    public static String getPicturePath(String fileName) {
        return getPictureDir() + File.separator + fileName;
    }

    public static String formatTime(Date date) {
        // A new SimpleDateFormat is built on each call, so no formatter is shared between threads.
        // It uses the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(date);
    }

    public static Date parseDateTime(String text) {
        // Returns null when the text does not match yyyy-MM-dd HH:mm:ss; the ParseException is
        // only printed.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /** The form name of each picture part in an activity upload. */
    public static String getImagePartName() {
        return "image";
    }

    public static String getFileName(String path) {
        String result = "";
        // Example: a/b/c.png gives c.png. A path with no slash gives an empty string, and so does
        // a path ending in a slash.
        if (path.contains("/")) {
            result = path.subSequence(path.lastIndexOf("/") + 1, path.length()).toString();
        }
        return result;
    }

    public static String getChatFilePath(String path) {
        // Only the last segment is kept, so x/y/img.jpg maps to the chat file folder followed by
        // /img.jpg, and a bare name is used as it is. The thumb and cache variants below follow
        // the same rule with their own folders.
        if (path.contains("/")) {
            return ChatFileManager.getInstance().getFileDir().getAbsolutePath() + "/" + path.substring(path.lastIndexOf("/") + 1);
        } else {
            return ChatFileManager.getInstance().getFileDir().getAbsolutePath() + "/" + path;
        }
    }

    public static String getChatThumbPath(String path) {
        if (path.contains("/")) {
            return ChatFileManager.getInstance().getThumbDir().getAbsolutePath() + "/" + path.substring(path.lastIndexOf("/") + 1);
        } else {
            return ChatFileManager.getInstance().getThumbDir().getAbsolutePath() + "/" + path;
        }
    }

    public static String getChatCachePath(String path) {
        if (path.contains("/")) {
            return ChatFileManager.getInstance().getCacheDir().getAbsolutePath() + "/" + path.substring(path.lastIndexOf("/") + 1);
        } else {
            return ChatFileManager.getInstance().getCacheDir().getAbsolutePath() + "/" + path;
        }
    }

    public static void openAlipay(Context context) {
        // Targets one fixed package and activity of another app. If that app is not installed,
        // startActivity throws, and an alert dialog is shown instead.
        try {
            Intent intent = new Intent();
            ComponentName cn = new ComponentName("com.eg.android.AlipayGphone", "com.eg.android.AlipayGphone.AlipayLogin");
            intent.setComponent(cn);
            // NEW_TASK lets this start from a Context that is not an Activity and opens the other
            // app in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            DialogUtils.showAlert(context, "您的手机上未安装支付宝客户端，请去支付宝官网下载安装之后再进行操作", "系统通知");
        }
    }

    public static void openTicketApp(Context context) {
        // Same pattern as the method above, with a different fixed component and a different alert
        // text.
        try {
            Intent intent = new Intent();
            ComponentName cn = new ComponentName("com.MobileTicket", "com.MobileTicket.MobileTicket");
            intent.setComponent(cn);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            DialogUtils.showAlert(context, "您的手机上未安装12306客户端，请去官网下载安装之后再进行操作", "系统通知");
        }
    }

    public static String joinUserNames(List<UserVo> userVos) {
        StringBuilder builder = new StringBuilder();
        // Joins names with commas and no spaces, so users A, B and C give A,B,C. Null or empty
        // input gives an empty string.
        if (userVos != null && userVos.size() > 0) {
            int count = 1;
            for (UserVo vo : userVos) {
                builder.append(vo.getUserName());
                // count is the 1-based index of the current user, so the comma is left out only
                // after the last name.
                if (count < userVos.size()) {
                    builder.append(",");
                }
                count++;
            }
        }
        return builder.toString();
    }

    public static boolean isNotChinaMobile(Context context) {
        // getNetworkOperator returns the numeric operator code of the network the device is
        // registered on.
        String ssIMSI = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperator();
        Log.e("applog", "ssss ===========" + ssIMSI);
        // Returns false only for codes starting with 46000, 46002 or 46003. Every other code,
        // including 46001, an empty string or null, gives true.
        if (ssIMSI != null) {
            if (ssIMSI.startsWith("46000") || ssIMSI.startsWith("46002")) {
                return false;
            }
            if (ssIMSI.startsWith("46001")) {
                return true;
            }
            if (ssIMSI.startsWith("46003")) {
                return false;
            }
            return true;
        }
        return true;
    }

    public static void saveBitmapIfAbsent(String path, String newPath) {
        // Decodes the source with 600 by 600 passed to BitmapUtils, then writes it only if nothing
        // exists at newPath yet, so an existing file is never overwritten.
        Bitmap bitmap = BitmapUtils.decodeBitmap(path, 600, 600);
        File newFile = new File(newPath);
        if (!newFile.exists()) {
            try {
                BitmapUtils.saveBitmap(bitmap, newPath);
            } catch (IOException e) {
                // A failed save is only printed, so the caller cannot tell whether the file was
                // written.
                e.printStackTrace();
            }
        }
    }

    public static byte[] bitmapToPngBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // With recycle set to true, the bitmap is freed only after compression has finished and
        // must not be used by the caller afterwards.
        if (recycle) {
            bitmap.recycle();
        }
        byte[] bytes = baos.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, and the bytes have already been
            // copied out.
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }
}
