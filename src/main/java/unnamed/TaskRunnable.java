/*
 * Packs two objects and a kind byte into one Runnable, and run casts first and second to the pair
 * that kind expects and does one small job. The jobs include running a task then restoring or
 * releasing state, completing result callbacks and futures, and finishing a scheduled job. Others
 * size views, remove a list item and apply its value, build a date error message, render an emoji
 * bitmap or deliver a typeface. No state is shared between kinds beyond the two objects, and each
 * run executes exactly one branch.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.StrictMode;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.LinearLayout;

import androidx.emoji2.emojipicker.EmojiPickerView;
import androidx.emoji2.emojipicker.EmojiView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Callable;

import org.linphone.ui.call.conference.view.GridBoxLayout;

public final class TaskRunnable implements Runnable {
    /**
     * Main object of the job: the view, service, task source, callable, list or holder that the
     * kind acts on.
     */
    public final Object first;
    /**
     * Companion of first, often the task to run or the callback to complete; its type is fixed by
     * kind.
     */
    public final Object second;

    public final byte kind;

    public TaskRunnable(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a kind 5 job from a list and the item to take out of it.
     */
    public TaskRunnable(ArrayList items, ViewHolderItem item, Token token) {
        this.kind = 5;
        this.first = items;
        this.second = item;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 13:
                MaterialButton button = (MaterialButton) this.first;
                Runnable task = (Runnable) this.second;

                // The task runs before the button's G field is checked, so its effect on G decides
                // whether the restore below happens; requestLayout is called either way.
                task.run();

                // restore the layout params saved before the task ran
                LinearLayout.LayoutParams savedParams = button.G;
                if (savedParams != null) {
                    button.setLayoutParams(savedParams);
                    button.G = null;
                    button.D = -2.1474836E09F;
                }
                button.requestLayout();
                break;
            case 11:
                TaskSource taskSource = (TaskSource) this.first;
                ResultCallback callback1 = (ResultCallback) this.second;

                try {
                    // A throw from getTask or from onResult is routed to
                    // callback1.task.setException instead of escaping run.
                    callback1.onResult(taskSource.getTask());
                } catch (Exception e) {
                    callback1.task.setException(e);
                }
                break;
            case 12:
                JobInfoSchedulerService service = (JobInfoSchedulerService) this.first;
                JobParameters params = (JobParameters) this.second;
                // Passing false tells the job scheduler the job is done and need not be
                // rescheduled.
                service.jobFinished(params, false);
                break;
            case 9:
                View view = (View) this.first;
                GridBoxLayout layout = (GridBoxLayout) this.second;
                // Both sides take childSize, so the view becomes a square; e.g. childSize 120
                // gives 120 by 120.
                view.getLayoutParams().width = layout.childSize;
                view.getLayoutParams().height = layout.childSize;
                view.requestLayout();
                break;
            case 0:
                Releasable releasable = (Releasable) this.first;
                task = (Runnable) this.second;

                // The break inside try still runs finally, so release follows the task both on
                // normal return and when it throws.
                try {
                    task.run();
                    break;
                } finally {
                    releasable.release();
                }
            case 5:
                ArrayList items = (ArrayList) this.first;
                ViewHolderItem item = (ViewHolderItem) this.second;
                // Only an item still in the list is removed and has its value applied, so a second
                // run for the same item does nothing.
                if (items.contains(item)) {
                    items.remove(item);
                    View itemView = item.holder.view;
                    int itemVisibility = item.value;
                    ViewUtils.apply(itemView, itemVisibility);
                    break;
                } else
                    break;
            case 4:
                FormHolder holder = (FormHolder) this.first;
                String errorText = (String) this.second;
                TextInputLayout inputLayout = holder.layout;
                DateFormat format = holder.format;
                Context context = inputLayout.getContext();

                // The message has three lines: title, the error line and a line with today's date.
                // description is reused for the second format string only after the error line is
                // built; e.g. errorText "a b" enters the format with a non-breaking space between
                // a and b.
                String title = context.getString(2131952588);
                String description = context.getString(2131952590);
                // non-breaking spaces keep each value on a single line
                String formattedErrorText = String.format(description, errorText.replace(' ', (char) 0xa0));

                description = context.getString(2131952589);

                // Today's date from CalendarHelper, formatted with the holder's DateFormat, gets
                // the same space replacement.
                String time = format.format(new Date(CalendarHelper.today().getTimeInMillis()));
                time = time.replace(' ', (char) 0xa0);
                String fill = String.format(description, time);

                String finalString = title + "\n" + formattedErrorText + "\n" + fill;

                inputLayout.setError(finalString);

                ErrorState errorState = holder.errorState;
                holder.validator.getError();
                errorState.getClass();

                holder.listener.notifyChanged();
                break;
            case 10:
                Adapter adapter = (Adapter) this.first;
                Item boundItem = (Item) this.second;
                adapter.bindItem(boundItem);
                break;
            case 3:
                ThreadConfig config = (ThreadConfig) this.first;
                task = (Runnable) this.second;
                // Priority and, when present, the StrictMode policy are applied to the current
                // thread before the task runs, so the task runs under both.
                android.os.Process.setThreadPriority(config.priority);
                StrictMode.ThreadPolicy policy = config.policy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                task.run();
                break;
            case 8:
                FirebaseMessaging service2 = (FirebaseMessaging) this.first;
                callback1 = (ResultCallback) this.second;

                // Failures from service2.blockingGetToken() or from onResult complete callback1.task
                // exceptionally.
                try {
                    Object token = service2.blockingGetToken();
                    callback1.onResult(token);
                } catch (Exception e) {
                    callback1.task.setException(e);
                }
                break;
            case 2:
                ListenerList holder15 = (ListenerList) this.first;
                ValueSource future = (ValueSource) this.second;
                // Under the holder's lock, a null values list means the source is queued in
                // pending; otherwise its get() result is appended to values at once.
                synchronized (holder15) {
                    if (holder15.values == null) {
                        holder15.pending.add(future);
                    } else {
                        holder15.values.add(future.get());
                    }
                }
                break;
            case 7:
                CharSequence emojiText = (CharSequence) this.first;
                EmojiView view1 = (EmojiView) this.second;
                // Draws into view1's f bitmap only when emojiText equals view1.g. A null text just
                // clears the bitmap without invalidating, and a non-matching text only
                // invalidates.
                Bitmap emoji = view1.f;

                if (emojiText == null) {
                    emoji.eraseColor(Color.TRANSPARENT);
                } else {
                    if (emojiText.equals(view1.g)) {
                        CharSequence givenText;
                        // With EmojiPickerView.o set, the text goes through EmojiProcessor, and a
                        // null result falls back to the raw text.
                        if (EmojiPickerView.o) {
                            EmojiProcessor processor = EmojiProcessor.getInstance();
                            givenText = processor.process(emojiText, 0, emojiText.length());
                            if (givenText == null) {
                                givenText = emojiText;
                            }
                        } else {
                            givenText = emojiText;
                        }

                        boolean containsEmoji;
                        if (view1.d) {
                            Map bundledEmojiList = EmojiLoader.bundledEmojis;

                            // When view1.d is set, the bundled map must already be loaded; a null
                            // map goes to RuntimeChecks.check and run returns without drawing.
                            if (bundledEmojiList == null) {
                                RuntimeChecks.check("BundledEmojiListLoader.load is not called or complete");
                                return;
                            }
                            containsEmoji = bundledEmojiList.containsKey(emojiText);
                        } else {
                            containsEmoji = false;
                        }
                        TextPaint textPaint = view1.e;
                        emoji.eraseColor(Color.TRANSPARENT);
                        Canvas canvas = new Canvas(emoji);

                        // Spanned text is laid out centered by a StaticLayout as wide as the
                        // canvas. Plain text is centered by hand: canvas width 100 and text width
                        // 60 give x = 20, and y is minus the font's top so the glyph tops meet the
                        // canvas edge.
                        if (givenText instanceof Spanned) {
                            StaticLayout layout2 = StaticLayout.Builder.obtain((Spanned) givenText, 0, givenText.length(), textPaint, canvas.getWidth()).setAlignment(Layout.Alignment.ALIGN_CENTER).setLineSpacing(0, 1).setIncludePad(false).build();
                            layout2.draw(canvas);
                        } else {
                            float textLength = textPaint.measureText(givenText, 0, givenText.length());
                            float x = (canvas.getWidth() - textLength) / 2f;
                            float y = -textPaint.getFontMetrics().top;
                            canvas.drawText(givenText, 0, givenText.length(), x, y, textPaint);
                        }

                        // corner mark for emojis found in the bundled list
                        if (containsEmoji) {
                            Drawable drawable = null;
                            Drawable indicator = view1.getContext().getDrawable(2131231509);
                            if (indicator != null) {
                                int canvasWidth = canvas.getWidth();
                                int canvasHeight = canvas.getHeight();

                                int boundsWidth = view1.getContext().getResources().getDimensionPixelSize(2131166432);
                                int boundsHeight = view1.getContext().getResources().getDimensionPixelSize(2131166431);
                                // Places the indicator in the bottom-right corner; e.g. a 100 by
                                // 100 canvas with dimensions 20 and 16 gives bounds 80,84 to
                                // 100,100.
                                Rect bounds = new Rect(canvasWidth - boundsWidth, canvasHeight - boundsHeight, canvasWidth, canvasHeight);

                                indicator.setBounds(bounds);
                                drawable = indicator;
                            }
                            drawable.draw(canvas);
                        }

                        view1.setContentDescription(view1.getContext().getString(2131952236, view1.g));
                    }
                    view1.invalidate();
                }
                break;
            case 1:
                DeferredSource provider = (DeferredSource) this.first;
                ValueSource value = (ValueSource) this.second;

                // Accepts a value only while value still holds the unset sentinel; the consumer is
                // taken out and the value stored together under the provider's lock.
                if (provider.value == DeferredSource.unset) {
                    SourceHandler consumer;
                    synchronized (provider) {
                        consumer = provider.consumer;
                        provider.consumer = null;
                        provider.value = value;
                    }
                    consumer.getClass();
                } else {
                    RuntimeChecks.check("provide() can be called only once.");
                }
                break;
            case 6:
                Callable callable = (Callable) this.first;
                CallableFuture callableFuture = (CallableFuture) this.second;

                try {
                    Object result = callable.call();
                    FutureState node = callableFuture.node;
                    // The compare-and-set expects null as not yet completed, so a null result is
                    // stored as nullResult. Waiters are released only when this call's
                    // compare-and-set succeeds, and a throw from call completes the future
                    // exceptionally instead.
                    if (result == null) {
                        result = FutureSupport.nullResult;
                    }
                    if (FutureSupport.helper.compareAndSet(node, null, result)) {
                        FutureSupport.releaseWaiters(node);
                    }
                } catch (Exception e) {
                    callableFuture.completeExceptionally(e);
                }
                break;
            default:
                ((TypefaceCallback) this.first).onTypefaceLoaded((Typeface) this.second);
                break;
        }
    }
}
