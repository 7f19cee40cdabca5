/*
 * Static helpers with no shared state except the counter behind getUniqueNumber. showMessageDialog
 * narrows showDialog to a single OK button. setTextWatcherWithSpace and setTextWatcherWithoutSpace
 * share one watcher that strips a regex from the text as it is typed.
 */
package com.weldenix.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.weldenix.R;
import com.weldenix.utils.apiinterface.APIs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Helpers shared by the screens: the API client, dialogs, images, sharing and text handling.
 */
public class Utils {

    private static final String TAG = "Weldenix";
    /**
     * Seeded with the current time in seconds cast to int, so a fresh start begins near the
     * current time rather than at zero. incrementAndGet gives each call a new value even across
     * threads; for example, a seed of N gives N+1 and then N+2.
     */
    private static final AtomicInteger uniqueNumber =
            new AtomicInteger((int) (System.currentTimeMillis() / 1000));

    /**
     * Builds a new Retrofit client on each call. Retrofit requires Const.BASE_URL to end with a
     * slash, and Gson maps the JSON replies onto the APIs return types.
     */
    public static APIs requestApiDefault() {
        return new Retrofit.Builder()
                .baseUrl(Const.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(APIs.class);
    }

    /**
     * Shows a message with up to three buttons; a button whose label is empty is left out.
     */
    public static void showDialog(Context mContext, String message, String positive, String negative,
                                  String neutral, DialogInterface.OnClickListener positiveListener,
                                  DialogInterface.OnClickListener negativeListener,
                                  DialogInterface.OnClickListener neutralListener, boolean cancelable) {
        // Labels must not be null; pass an empty string to leave a button out, as
        // showMessageDialog does for negative and neutral.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setMessage(message)
                .setCancelable(cancelable);
        if (!positive.isEmpty())
            builder.setPositiveButton(positive, positiveListener);
        if (!negative.isEmpty())
            builder.setNegativeButton(negative, negativeListener);
        if (!neutral.isEmpty())
            builder.setNeutralButton(neutral, neutralListener);
        builder.show();
    }

    public static void showMessageDialog(Context mContext, String message,
                                         DialogInterface.OnClickListener listener) {
        // Not cancelable, so only OK dismisses the dialog; with a null listener, OK just closes
        // it.
        showDialog(mContext, message, mContext.getString(R.string.ok), "", "", listener, null, null, false);
    }

    public static boolean isNetworkConnected(Context mContext) {
        ConnectivityManager manager =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which reads as not
        // connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void loadImage(Context mContext, String url, ImageView imageView, int placeholder) {
        // The same drawable is shown while the image loads and when the load fails.
        Glide.with(mContext).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void shareContent(Context mContext, String content) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, content);
        mContext.startActivity(Intent.createChooser(intent, mContext.getString(R.string.share)));
    }

    /**
     * Must run right after startActivity or finish to replace the default transition with a fade.
     */
    public static void gotoNextActivityAnimation(Context mContext) {
        ((Activity) mContext).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Turns the server's "yyyy-MM-dd" into "dd MMM yyyy"; any other text is shown as sent.
     */
    public static String changeDateFormatArtist(String date) {
        // parse reads from the start of the text and ignores anything after a full date, so a
        // value with a trailing time still formats. Locale.US keeps month names in English
        // whatever the device language.
        try {
            return new SimpleDateFormat("dd MMM yyyy", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Splits a comma separated list, such as the artist's gallery paths, leaving out empty items.
     */
    public static ArrayList<String> getArrayFromString(String text) {
        ArrayList<String> list = new ArrayList<>();
        // For example, "a.jpg, ,b.jpg" gives [a.jpg, b.jpg], and a text of only commas gives an
        // empty list.
        for (String item : text.split(",")) {
            if (!item.trim().isEmpty())
                list.add(item.trim());
        }
        return list;
    }

    /**
     * Spaces are allowed inside the text but not at its start.
     */
    public static void setTextWatcherWithSpace(EditText... editTexts) {
        addSpaceWatcher("^\\s+", editTexts);
    }

    /**
     * No spaces at all, as for passwords.
     */
    public static void setTextWatcherWithoutSpace(EditText... editTexts) {
        addSpaceWatcher("\\s", editTexts);
    }

    private static void addSpaceWatcher(final String spaces, EditText... editTexts) {
        for (EditText editText : editTexts) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // For example, "  ab c" becomes "ab c" with the leading-space pattern and
                    // "abc" with the no-space pattern.
                    String text = s.toString().replaceAll(spaces, "");
                    // replace fires afterTextChanged again; that second pass finds nothing to
                    // strip, so this check ends the recursion.
                    if (!text.equals(s.toString()))
                        s.replace(0, s.length(), text);
                }
            });
        }
    }

    public static Spanned fromHtml(String html) {
        // The two-argument form exists from Android N on; older versions fall back to the
        // one-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        return Html.fromHtml(html);
    }

    public static boolean isEmailValid(String email) {
        // The pattern must match the whole text, so an empty string fails.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static int getUniqueNumber() {
        return uniqueNumber.incrementAndGet();
    }

    public static void showLog(String message) {
        Log.e(TAG, message);
    }
}
