/*
 * Turns a raw push payload into a posted system notification. handleMessage makes sure the
 * high-importance channel exists, parses the payload into a PushMessageResponse, and passes its
 * numeric type to dispatchPush. dispatchPush asks JumpHelper for the Intent to open on tap and, if
 * it gets one, calls showPushNotification. That method settles the display time, the fallback
 * title and text, and one random number used as both the PendingIntent request code and the
 * notification ID, then picks a layout by push format. Formats 2 to 7 load the image with Glide
 * and post from its callback, so the notification appears after showPushNotification has returned,
 * and a failed load posts the plain format-1 notification under the same ID instead.
 */
package app.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.example.mvvm.tools.LogUtil;
import com.jalvilia.service.PushMessageResponse;
import com.jalvilia.storyon.R;
import com.jalvilia.util.JumpHelper;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.request.target.SimpleTarget;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * 推送通知的构建和显示（格式 1-7）。
 */
public class PushNotifier {

    /**
     * Holds the simple class name, "PushNotifier".
     */
    public String tag = PushNotifier.class.getSimpleName();

    /**
     * 处理一条推送 payload：创建 channel、解析 {@code PushMessageResponse}、按 type 交给 JumpHelper 生成跳转 Intent。
     * 失败时记日志，不再向外抛。
     */
    public void handleMessage(Context context, String title, String message) {
        // Every step sits in one try, so any failure ends in the catch, is logged, and posts
        // nothing. That covers a payload that does not parse, a null parse result, or a type that
        // is not an integer.
        try {
            // On Android 8.0 and later the channel must exist before anything is posted, so it is
            // created first, even when the payload later fails to parse.
            ensureChannel(context);
            // Logs the whole raw payload at error level before parsing, so a payload that fails
            // below still shows up in the log.
            LogUtil.INSTANCE.e(message);
            PushMessageResponse models = PushMessageResponse.getclazz(message);

            // The type string must hold a decimal integer: "19" gives 19, while "abc" or null
            // throws NumberFormatException and lands in the catch.
            int type = Integer.parseInt(models.getType());
            // The body text comes from the parsed payload, not from the message argument; the
            // title argument is passed through unchanged.
            dispatchPush(type, context, title, models.getContent(), models);
        } catch (Exception e) {
            // Concatenating with an empty string keeps the call working when getMessage() returns
            // null, in which case the text "null" is logged.
            LogUtil.INSTANCE.e("" + e.getMessage());
        }
    }

    /**
     * Channel ID shared by ensureChannel, showPushNotification and every builder below. Channels
     * are keyed by ID, so changing this value creates a separate channel rather than altering the
     * existing one.
     */
    private static final String PUSH_NOTIFY_ID = "PUSH_NOTIFY_ID";
    /**
     * User-visible channel name, passed as a literal rather than read from a string resource.
     */
    private static final String PUSH_NOTIFY_NAME = "PUSH_NOTIFY_NAME";

    /**
     * Static, so a channel can be set up without an instance. Below Android 8.0 (API 26) there are
     * no channels, and the method does nothing.
     */
    public static void ensureChannel(Context context) {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            // Looks the channel up first, so an existing one keeps whatever importance the user
            // has set. Only a missing channel is created, with IMPORTANCE_HIGH, which allows
            // heads-up display.
            NotificationChannel channel = manager.getNotificationChannel(PUSH_NOTIFY_ID);
            if (channel == null) {
                manager.createNotificationChannel(new NotificationChannel(
                        PUSH_NOTIFY_ID, PUSH_NOTIFY_NAME, NotificationManager.IMPORTANCE_HIGH));
            }
        }
    }

    /**
     * pushType is turned back into a string for JumpHelper, so a payload type of "07" reaches it
     * as "7". A null Intent means there is nothing to open on tap, and no notification is posted.
     */
    public void dispatchPush(int pushType, Context context, String title, String content, PushMessageResponse models) {
        android.content.Intent jpushIntent = JumpHelper.getJumpIntent(context, pushType + "", models.getUrl(), models.getExtra());
        if (jpushIntent != null) {
            showPushNotification(context, title, content, jpushIntent, models);
        }
    }

    /**
     * The Intent is wrapped as-is into the tap action without checks. Exceptions thrown while
     * building are printed and swallowed here, but exceptions raised later inside the Glide
     * callbacks run outside this try.
     */
    public final void showPushNotification(Context context,
                                      String title,
                                      String content,
                                      Intent intent,
                                      PushMessageResponse models) {
        try {
            // 使用pushTime作为显示时间
            long pushTime = System.currentTimeMillis();
            // pushTime defaults to now. createTime replaces it only when it is non-empty and
            // parses with the pattern below, in the device's default time zone; a parse failure
            // resets it to now so the notification still shows.
            if (models.getCreateTime() != null && !models.getCreateTime().isEmpty()) {
                try {
                    // A new formatter is built on every call, so no SimpleDateFormat instance is
                    // shared between threads, which that class does not support. Its default
                    // lenient parsing rolls over out-of-range fields, for example minute 61
                    // becomes one hour and one minute.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = sdf.parse(models.getCreateTime());
                    if (date != null) {
                        pushTime = date.getTime();
                    }
                } catch (java.text.ParseException e) {
                    pushTime = System.currentTimeMillis();
                }
            }

            // A null or empty title falls back to the app name resource. A whitespace-only title
            // is not empty to TextUtils and is kept.
            if (TextUtils.isEmpty(title)) {
                title = context.getResources().getString(R.string.app_name);
            }

            if (TextUtils.isEmpty(content)) {
                // The fallback body is a hard-coded English literal, so it is the same text in
                // every locale.
                content = "You have a new message";
            }

            // The random value is both the PendingIntent request code and the notification ID.
            // Each push therefore normally gets its own entry and its own PendingIntent instead of
            // replacing an earlier one. The value may be negative.
            int requestCode = new Random().nextInt();
            // FLAG_CANCEL_CURRENT first drops any existing PendingIntent with the same request
            // code and an equal Intent, so the extras passed here are the ones delivered. Android
            // 12 (API 31) and later require an explicit mutability flag, which is why
            // FLAG_IMMUTABLE is added there.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context, requestCode, intent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                            ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
                            : PendingIntent.FLAG_CANCEL_CURRENT
            );
            // This one compat manager is handed to every show method, including the asynchronous
            // ones, which post through it later.
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

            // Android 8.0及以上需要创建NotificationChannel
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // Creating a channel whose ID already exists keeps its current importance and only
                // updates the name, so this does not undo settings made by ensureChannel or the
                // user.
                NotificationChannel
                        notificationChannel = new NotificationChannel(PUSH_NOTIFY_ID, PUSH_NOTIFY_NAME, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            int notificationId = requestCode;
            // Without an image, every format collapses to plain. A payload with format "3" and an
            // empty image is rewritten to "1" on the model itself, so the model carries the
            // changed format afterwards.
            if (models.getPushImage() == null || TextUtils.isEmpty(models.getPushImage())) {
                models.setPushFormat("1");
            }
            // Formats 2, 3 and 4 use the left-image, right-image and article layouts. Formats 5 to
            // 7 share one layout that differs only by tag icon. Any other string, such as "8",
            // gets the plain notification.
            switch (models.getPushFormat()) {
                case "1":
                    showPlainNotification(notificationManager, context, title, content, pushTime, pendingIntent, notificationId);
                    break;
                case "2":
                    showLeftImageNotification(notificationManager, context, title, content, pushTime, pendingIntent, notificationId, models.getPushImage());
                    break;
                case "3":
                    showRightImageNotification(notificationManager, context, title, content, pushTime, pendingIntent, notificationId, models.getPushImage());
                    break;
                case "4":
                    showArticleNotification(notificationManager, context, title, content, pushTime, pendingIntent, notificationId, models.getPushImage());
                    break;
                case "5":
                    // The format and the raw type string are passed along because
                    // showShortNotification picks its tag icon from the format and its button text
                    // from the type.
                    showShortNotification(notificationManager, context, title, content, pushTime, pendingIntent, notificationId, models.getPushImage(), models.getPushFormat(),models.getType());
                    break;
                case "6":
                    showShortNotification(notificationManager, context, title, content, pushTime, pendingIntent, notificationId, models.getPushImage(), models.getPushFormat(),models.getType());
                    break;
                case "7":
                    showShortNotification(notificationManager, context, title, content, pushTime, pendingIntent, notificationId, models.getPushImage(), models.getPushFormat(),models.getType());
                    break;
                default:
                    showPlainNotification(notificationManager, context, title, content, pushTime, pendingIntent, notificationId);
                    break;
            }
        } catch (Exception e) {
            // Failures here only go to the stack trace, not to LogUtil as handleMessage's failures
            // do.
            e.printStackTrace();
        }
    }

    /**
     * Posts a text-only notification with the system template. Each image format also calls it as
     * the fallback when Glide cannot load the picture.
     */
    public final void showPlainNotification(NotificationManagerCompat notificationManager,
                                       Context context,
                                       String title,
                                       String content,
                                       long pushTime,
                                       PendingIntent pendingIntent,
                                       int notificationId) {

        // Auto-cancel removes the notification once it is tapped; the ticker and the body both
        // show content.
        Notification notification = new NotificationCompat.Builder(context, PUSH_NOTIFY_ID)
                .setChannelId(PUSH_NOTIFY_ID)
                .setSmallIcon(R.drawable.icon_notification)
                .setWhen(pushTime)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setTicker(content)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .build();
        // Posting under an ID that is already shown replaces that notification rather than adding
        // a second one.
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Small layout on which only the title and content text views are set; formats 2 to 4 use it
     * as both the collapsed and the heads-up view.
     */
    public final RemoteViews buildSmallView(Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.notify_small_layout);
    }

    /**
     * Building a RemoteViews only records the package and layout ID plus the setter calls; the
     * system applies them when it draws the notification.
     */
    public final RemoteViews buildLeftImageView(Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.notify_left_image_layout);
    }

    /**
     * Loads imageUrl as a Bitmap and posts once it arrives. The call returns right away, so the
     * callback captures the manager, context, texts, time, PendingIntent and ID and uses them
     * later.
     */
    public final void showLeftImageNotification(NotificationManagerCompat notificationManager,
                                           Context context,
                                           String title,
                                           String content,
                                           long pushTime,
                                           PendingIntent pendingIntent,
                                           int notificationId,
                                           String imageUrl) {
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    // Shared body for the ready callback. A recycled bitmap cannot be drawn, so
                    // nothing is posted for it, not even the plain fallback.
                    public void applyBitmap(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        if (bitmap != null && bitmap.isRecycled()) {
                            return;
                        }
                        // The left-image layout is the expanded view. It reuses the small layout's
                        // view IDs, so the same three setters fill it.
                        RemoteViews smallView = buildLeftImageView(context);
                        smallView.setImageViewBitmap(R.id.iv_notify_small, bitmap);
                        smallView.setTextViewText(R.id.tv_notify_title_small, title);
                        smallView.setTextViewText(R.id.tv_notify_content_small, content);

                        // The collapsed and heads-up views are the same RemoteViews object, which
                        // carries only text.
                        RemoteViews customHeadsUpContentView = buildSmallView(context);
                        customHeadsUpContentView.setTextViewText(R.id.tv_notify_title_small, title);
                        customHeadsUpContentView.setTextViewText(R.id.tv_notify_content_small, content);

                        Notification notification = new NotificationCompat.Builder(context, PUSH_NOTIFY_ID)
                                .setChannelId(PUSH_NOTIFY_ID)
                                .setSmallIcon(R.drawable.icon_notification)
                                .setWhen(pushTime)
                                .setAutoCancel(true)
                                .setContentTitle(title)
                                .setTicker(content)
                                .setContentText(content)
                                .setContentIntent(pendingIntent)
                                .setCustomContentView(customHeadsUpContentView)      // custom view.
                                .setCustomHeadsUpContentView(customHeadsUpContentView)
                                .setCustomBigContentView(smallView)
                                .build();
                        notificationManager.notify(notificationId, notification);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Glide calls this once the bitmap is decoded; the work is delegated so
                        // the guard and the building stay in one method.
                        applyBitmap(resource, transition);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // super runs first to keep SimpleTarget's own failure handling. Then the
                        // plain notification is posted under the same ID and PendingIntent, so a
                        // bad URL still shows the push.
                        super.onLoadFailed(errorDrawable);
                        showPlainNotification(
                                notificationManager,
                                context,
                                title,
                                content,
                                pushTime,
                                pendingIntent,
                                notificationId
                        );
                    }
                });
    }

    /**
     * The only difference between formats 2 and 3 is which layout this builder returns.
     */
    public final RemoteViews buildRightImageView(Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.notify_right_image_layout);
    }

    /**
     * Apart from calling buildRightImageView, the code matches showLeftImageNotification line for
     * line, so both stay in step only if they are edited together.
     */
    public final void showRightImageNotification(NotificationManagerCompat notificationManager,
                                            Context context,
                                            String title,
                                            String content,
                                            long pushTime,
                                            PendingIntent pendingIntent,
                                            int notificationId,
                                            String imageUrl) {
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    public void applyBitmap(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        // Same recycled-bitmap guard as format 2: nothing is posted.
                        if (bitmap != null && bitmap.isRecycled()) {
                            return;
                        }
                        RemoteViews smallView = buildRightImageView(context);
                        smallView.setImageViewBitmap(R.id.iv_notify_small, bitmap);
                        smallView.setTextViewText(R.id.tv_notify_title_small, title);
                        smallView.setTextViewText(R.id.tv_notify_content_small, content);

                        RemoteViews customHeadsUpContentView = buildSmallView(context);
                        customHeadsUpContentView.setTextViewText(R.id.tv_notify_title_small, title);
                        customHeadsUpContentView.setTextViewText(R.id.tv_notify_content_small, content);

                        Notification notification = new NotificationCompat.Builder(context, PUSH_NOTIFY_ID)
                                .setChannelId(PUSH_NOTIFY_ID)
                                .setSmallIcon(R.drawable.icon_notification)
                                .setWhen(pushTime)
                                .setAutoCancel(true)
                                .setContentTitle(title)
                                .setTicker(content)
                                .setContentText(content)
                                .setContentIntent(pendingIntent)
                                .setCustomContentView(customHeadsUpContentView)      // custom view.
                                .setCustomHeadsUpContentView(customHeadsUpContentView)
                                .setCustomBigContentView(smallView)
                                .build();
                        notificationManager.notify(notificationId, notification);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        applyBitmap(resource, transition);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        showPlainNotification(
                                notificationManager,
                                context,
                                title,
                                content,
                                pushTime,
                                pendingIntent,
                                notificationId
                        );
                    }
                });
    }

    /**
     * Expanded layout for format 4, filled through the same image, title and content IDs as the
     * others.
     */
    public final RemoteViews buildBigArticleView(Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.notify_big_article_layout);
    }

    /**
     * Format 4 puts the loaded image into the article layout as the expanded view, with the
     * text-only small view used for the collapsed and heads-up states.
     */
    public final void showArticleNotification(NotificationManagerCompat notificationManager,
                                         Context context,
                                         String title,
                                         String content,
                                         long pushTime,
                                         PendingIntent pendingIntent,
                                         int notificationId,
                                         String imageUrl) {
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                          public void applyBitmap(Bitmap bitmap, Transition<? super Bitmap> transition) {
                              if (bitmap != null && bitmap.isRecycled()) {
                                  return;
                              }
                              RemoteViews remoteViews = buildBigArticleView(context);

                              remoteViews.setImageViewBitmap(R.id.iv_notify_small, bitmap);
                              remoteViews.setTextViewText(R.id.tv_notify_title_small, title);
                              remoteViews.setTextViewText(R.id.tv_notify_content_small, content);

                              RemoteViews customHeadsUpContentView = buildSmallView(context);
                              customHeadsUpContentView.setTextViewText(R.id.tv_notify_title_small, title);
                              customHeadsUpContentView.setTextViewText(R.id.tv_notify_content_small, content);

                              Notification notification = new NotificationCompat.Builder(context, PUSH_NOTIFY_ID)
                                      .setChannelId(PUSH_NOTIFY_ID)
                                      .setSmallIcon(R.drawable.icon_notification)
                                      .setWhen(pushTime)
                                      .setAutoCancel(true)
                                      .setContentTitle(title)
                                      .setTicker(content)
                                      .setContentText(content)
                                      .setContentIntent(pendingIntent)
                                      .setCustomContentView(customHeadsUpContentView)      // custom view.
                                      .setCustomHeadsUpContentView(customHeadsUpContentView)
                                      .setCustomBigContentView(remoteViews)
                                      .build();
                              notificationManager.notify(notificationId, notification);
                          }

                          @Override
                          public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                              applyBitmap(resource, transition);
                          }

                          @Override
                          public void onLoadFailed(Drawable errorDrawable) {
                              // As in formats 2 and 3, a failed load falls back to the plain
                              // notification with the same ID.
                              super.onLoadFailed(errorDrawable);
                              showPlainNotification(
                                      notificationManager,
                                      context,
                                      title,
                                      content,
                                      pushTime,
                                      pendingIntent,
                                      notificationId
                              );
                          }
                      }
                );
    }

    /**
     * Expanded view for formats 5 to 7. Besides the shared IDs it has iv_tag for the format icon
     * and tv_go for the button text.
     */
    public final RemoteViews buildShortBigView(Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.notify_short_big_layout);
    }

    public final RemoteViews buildShortSmallView(Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notify_short_small_layout);
        // setViewLayoutHeight exists only from Android 12 (API 31). On those versions the root is
        // fixed at 64 dp; older versions keep the height from the XML.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            remoteViews.setViewLayoutHeight(R.id.notification_root, 64, TypedValue.COMPLEX_UNIT_DIP);
        }
        return remoteViews;
    }

    /**
     * Collapsed view for formats 5 to 7, filled with the same tag, image and text as the heads-up
     * view.
     */
    public final RemoteViews buildShortSmallFoldView(Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.notify_short_small_fold_layout);
    }

    /**
     * Unlike the other image formats, all three views here show the bitmap and the tag icon, and
     * the notification is put in a group of its own.
     */
    public final void showShortNotification(NotificationManagerCompat notificationManager,
                                       Context context,
                                       String title,
                                       String content,
                                       long pushTime,
                                       PendingIntent pendingIntent,
                                       int notificationId,
                                       String imageUrl,String pushFormat,String type) {
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                          public void applyBitmap(Bitmap bitmap, Transition<? super Bitmap> transition) {
                              if (bitmap != null && bitmap.isRecycled()) {
                                  return;
                              }
                              RemoteViews localViewBig = buildShortBigView(context);
                              // The format picks the tag drawable: "5", "6" and "7" each map to
                              // their own icon, and any other value leaves whatever the layout XML
                              // sets.
                              if ("5".equals(pushFormat)) {
                                  localViewBig.setImageViewResource(R.id.iv_tag, R.drawable.ic_hot_notifi);
                              } else if ("6".equals(pushFormat)) {
                                  localViewBig.setImageViewResource(R.id.iv_tag, R.drawable.ic_new_notifi);
                              } else if ("7".equals(pushFormat)) {
                                  localViewBig.setImageViewResource(R.id.iv_tag, R.drawable.ic_free_notifi);
                              }


                              localViewBig.setImageViewBitmap(R.id.iv_notify_small, bitmap);
                              localViewBig.setTextViewText(R.id.tv_notify_title_small, title);
                              localViewBig.setTextViewText(R.id.tv_notify_content_small, content);

                              // Type "19" puts the key46 string on the button, and every other
                              // type, including null, gets key45. The comparison uses the raw
                              // payload string, so "019" does not match.
                              if ("19".equals(type)) {
                                  localViewBig.setTextViewText(R.id.tv_go, context.getString(R.string.key46_finovel));
                              } else {
                                  localViewBig.setTextViewText(R.id.tv_go, context.getString(R.string.key45_finovel));
                              }

                              // Heads-up uses the fixed-height short layout and the collapsed
                              // state uses the fold layout. Both get the same tag, image and text
                              // as the big view.
                              RemoteViews customHeadsUpContentView = buildShortSmallView(context);
                              RemoteViews customContentView = buildShortSmallFoldView(context);


                              if ("5".equals(pushFormat)) {
                                  customHeadsUpContentView.setImageViewResource(R.id.iv_tag, R.drawable.ic_hot_notifi);
                                  customContentView.setImageViewResource(R.id.iv_tag, R.drawable.ic_hot_notifi);
                              } else if ("6".equals(pushFormat)) {
                                  customHeadsUpContentView.setImageViewResource(R.id.iv_tag, R.drawable.ic_new_notifi);
                                  customContentView.setImageViewResource(R.id.iv_tag, R.drawable.ic_new_notifi);
                              } else if ("7".equals(pushFormat)) {
                                  customHeadsUpContentView.setImageViewResource(R.id.iv_tag, R.drawable.ic_free_notifi);
                                  customContentView.setImageViewResource(R.id.iv_tag, R.drawable.ic_free_notifi);
                              }

                              customHeadsUpContentView.setImageViewBitmap(R.id.iv_notify_small, bitmap);
                              customHeadsUpContentView.setTextViewText(R.id.tv_notify_title_small, title);
                              customHeadsUpContentView.setTextViewText(R.id.tv_notify_content_small, content);

                              customContentView.setImageViewBitmap(R.id.iv_notify_small, bitmap);
                              customContentView.setTextViewText(R.id.tv_notify_title_small, title);
                              customContentView.setTextViewText(R.id.tv_notify_content_small, content);

                              // Three custom views cover the expanded, heads-up and collapsed
                              // states, and setOngoing(false) keeps the notification dismissible
                              // by swiping.
                              Notification notification = new NotificationCompat.Builder(context, PUSH_NOTIFY_ID)
                                      .setChannelId(PUSH_NOTIFY_ID)
                                      .setSmallIcon(R.drawable.icon_notification)
                                      .setWhen(pushTime)
                                      .setAutoCancel(true)
                                      .setContentTitle(title)
                                      .setTicker(content)
                                      .setContentText(content)
                                      .setContentIntent(pendingIntent)
                                      .setContent(localViewBig)
                                      .setOngoing(false)
                                      .setCustomBigContentView(localViewBig)
                                      .setCustomHeadsUpContentView(customHeadsUpContentView)
                                      .setCustomContentView(customContentView)
                                      .setGroup(notificationId + "s")
                                      .build();
                              // The group key comes from the random ID: ID 42 gives group "42s".
                              // Each of these notifications is therefore alone in its group.
                              notificationManager.notify(notificationId, notification);
                          }

                          @Override
                          public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                              applyBitmap(resource, transition);
                          }

                          @Override
                          public void onLoadFailed(Drawable errorDrawable) {
                              // A failed load drops the tag, image and button and posts the plain
                              // text version under the same ID.
                              super.onLoadFailed(errorDrawable);
                              showPlainNotification(
                                      notificationManager,
                                      context,
                                      title,
                                      content,
                                      pushTime,
                                      pendingIntent,
                                      notificationId
                              );
                          }
                      }
                );
    }

}
