/*
 * Shows a list of cashback visit records as rows that open and close like an accordion. Each row's
 * Holder.bind picks labels, colors and which detail views appear from the record's numeric status.
 * It fills text from AppState.languageContents, falls back to string resources, and converts the
 * record's UTC timestamp to the device time zone. Tapping a row flips the isClick flag on the
 * shared list items, clearing it on any other open row, and asks for a rebind; bind then calls
 * expand or collapse, which animate the height of the row's detail layout. Status 1 records that
 * allow it link to ReportMissingCashBackActivity, with the partner and the date as extras.
 */
package com.mirarex.travel.hotspot.adapter;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarex.travel.hotspot.activity.ReportMissingCashBackActivity;
import com.mirarex.travel.hotspot.activity.ActivityUtils;
import com.mirarex.travel.hotspot.model.CustomerClickNew;

import app.core2.AppState;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import travel.eskimo.esim.R;

public class CashbackStatusAdapter extends RecyclerView.Adapter<CashbackStatusAdapter.Holder> {
    Context mContext;
    /**
     * The caller's list is read and changed in place: row clicks write isClick on its items. The
     * constructor calls size() on it, so it must not be null.
     */
    List<CustomerClickNew> customerClicks;
    Activity mActivity;
    /**
     * Built from localCode in the constructor and used for the dates and month names shown in
     * rows.
     */
    Locale locale;
    String localCode;
    private SparseBooleanArray expandState = new SparseBooleanArray();


    public CashbackStatusAdapter(Context context, List<CustomerClickNew> customerClicks, Activity activity, String localCode) {
        mContext = context;
        this.customerClicks = customerClicks;
        mActivity = activity;
        this.localCode = localCode;
        for (int i = 0; i < customerClicks.size(); i++) {
            expandState.append(i, false);
        }
        // localCode is used as a bare language code here; bind also compares it to "ar" to set the
        // order id's text direction.
        locale = new Locale(localCode);
    }

    /**
     * Shrinks the view from its current measured height to nothing and then hides it. The duration
     * is four milliseconds per dp of height: 300 px at density 2.0 is 150 dp, so 600 ms.
     */
    public static void collapse(final View targetView) {
        final int initialHeight = targetView.getMeasuredHeight();

        Animation animation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // The final frame switches to GONE instead of setting height 0, so the view stops
                // taking space; the height written by the last earlier frame stays in its layout
                // params.
                if (interpolatedTime == 1) {
                    targetView.setVisibility(View.GONE);
                } else {
                    targetView.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    targetView.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        int duration=(int)(initialHeight / targetView.getContext().getResources().getDisplayMetrics().density);
        animation.setDuration(duration * 4);
        targetView.startAnimation(animation);
    }
    public static void expand(View targetView, Context context) {
        // Visibility changes at once, while the growing step is posted to the view's queue and so
        // runs after the current pass.
        targetView.setVisibility(View.VISIBLE);

            targetView.post(new ViewActionRunnable(targetView, 1));


    }

    /**
     * Measures the view at its parent's exact width with unlimited height, which gives the full
     * content height. It adds a 24 dp margin rounded to pixels and animates from height 1 up to
     * that total. At density 2.0 the margin is 24*2.0+0.5 = 48.5, truncated to 48 px, so 200 px of
     * content grows to 248 px. The parent must already be laid out, because a parent width of 0
     * would measure the view at zero width.
     */
    private static void measureAndExpandItem(View text) {
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(((View) text.getParent()).getWidth(), View.MeasureSpec.EXACTLY);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        text.measure(widthSpec, heightSpec);
        final int targetHeight = text.getMeasuredHeight();
        final int margin = (int) (24 * text.getContext().getResources().getDisplayMetrics().density + 0.5f);
        final int finalHeight = targetHeight + margin;
        final ViewGroup.LayoutParams layoutParams = text.getLayoutParams();
        // Set before the animation starts, so the view opens from almost nothing instead of
        // showing its full height on the first frame.
        layoutParams.height = 1;
        text.setLayoutParams(layoutParams);

        runExpandAnimation(text, finalHeight);
    }

    /**
     * Grows the layout height linearly to targetHeight, using the same four-milliseconds-per-dp
     * rule as collapse: 248 px at density 2.0 is 124 dp, so 496 ms.
     */
    private static void runExpandAnimation(final View text, final int targetHeight) {
        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the height becomes WRAP_CONTENT, so after the animation the
                // view follows its content rather than keeping the fixed pixel height that
                // included the added margin.
                text.getLayoutParams().height = (interpolatedTime == 1) ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                text.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration((int) (targetHeight / text.getContext().getResources().getDisplayMetrics().density) * 4);
        text.startAnimation(a);
    }

    // Runs once the view has been posted, so its parent already has a width to measure against.
    public static void runExpand(View view) {
        measureAndExpandItem(view);
    }

    @Override
    @NonNull
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root's layout params from the XML, so width
        // MATCH_PARENT and height WRAP_CONTENT are set by hand on the next line.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_visit, null);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The adapter position is passed into bind, where the row click handler keeps it to index
        // customerClicks.
        CustomerClickNew customerClick = customerClicks.get(position);
        holder.bind(mContext, customerClick, position);
    }

    @Override
    public int getItemCount() {
        return customerClicks.size();
    }


    /**
     * Non-static, so bind can use the adapter's locale, localCode, list, notifyItemChanged and
     * mActivity. Its annotated fields are filled by the generated binding through ButterKnife.bind
     * in the constructor.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_delete)
        TextView txtName;
        @BindView(R.id.txt_date)
        TextView txtDate;
        @BindView(R.id.txt_status)
        TextView txtStatus;
        @BindView(R.id.content1)
        TextView content1;
        @BindView(R.id.content2)
        TextView content2;
        @BindView(R.id.content3)
        TextView content3;
        @BindView(R.id.content4)
        TextView content4;
        @BindView(R.id.txt_amount)
        TextView txtAmount;
        @BindView(R.id.txt_order_id)
        TextView txtOrderId;
        @BindView(R.id.status_image)
        ImageView ImgStatus;
        @BindView(R.id.expandableLayout1)
        LinearLayout expandableLayout;
        View mItemView;

        public Holder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        public void bind(Context mContext, CustomerClickNew customerClick, int position) {
            txtName.setText(customerClick.affiliateName);
            // The date goes through formatDate with the adapter locale; the sentinel timestamp
            // gives an empty string.
            txtDate.setText(formatDate(customerClick.createdOn, locale));
            ActivityUtils.setFormattedText(Locale.ENGLISH, "%.2f", new Object[]{customerClick.cashbackAmount}, "US$ ", txtAmount);


            // Status 2 shows the order id and the amount, and labels content3 with the booking
            // identifier or an order id label. It hides content2 and colors the status text
            // salmon.
            if (customerClick.status == 2.0) {
                txtAmount.setVisibility(View.VISIBLE);
                txtOrderId.setVisibility(View.VISIBLE);
                String orderId = customerClick.id;
                txtStatus.setText(customerClick.statusLanguage);
                txtOrderId.setText(customerClick.id);
                ActivityUtils.setFormattedText(Locale.ENGLISH, "%.2f", new Object[]{customerClick.cashbackAmount}, "US$ ", txtAmount);
                // The identifier counts as missing when it is null or the literal string "null";
                // the label then falls back to the translated order id text, or else the
                // enter_order_id resource.
                if (customerClick.identifierBooking != null && !customerClick.identifierBooking.equals("null")) {
                    content3.setText(customerClick.identifierBooking + " : ");
                } else {
                    String orderIdOrder = AppState.languageContents.reportCashbackOrderId == null ? mContext.getString(R.string.enter_order_id) : AppState.languageContents.reportCashbackOrderId;
                    content3.setText(orderIdOrder + " : ");

                }
                content4.setText(orderId);

                content2.setVisibility(View.GONE);
                content3.setVisibility(View.VISIBLE);
                content4.setVisibility(View.VISIBLE);


                txtStatus.setTextColor(mContext.getResources().getColor(R.color.colorSalmon));
            } else if (customerClick.status == 3.0) {
                // Status 3 uses status 2's layout, but also fills content1 with a completion
                // description and colors the status green.
                String orderId = customerClick.id;
                txtStatus.setText(customerClick.statusLanguage);
                txtOrderId.setText(customerClick.id);
                ActivityUtils.setFormattedText(Locale.ENGLISH, "%.2f", new Object[]{customerClick.cashbackAmount}, "US$ ", txtAmount);
                if (customerClick.identifierBooking != null && !customerClick.identifierBooking.equals("null")) {
                    content3.setText(customerClick.identifierBooking + " : ");
                } else {
                    content3.setText(AppState.languageContents.reportCashbackOrderId != null ? AppState.languageContents.reportCashbackOrderId + " : " : mContext.getString(R.string.enter_order_id) + " : ");

                }
                content4.setText(orderId);

                txtOrderId.setVisibility(View.VISIBLE);
                txtAmount.setVisibility(View.VISIBLE);
                TextView content1 = this.content1;
                content1.setText(AppState.languageContents.cashbackStatus3 == null ? mContext.getString(R.string.completed_des_cashbak_status) : AppState.languageContents.cashbackStatus3);
                content2.setVisibility(View.GONE);
                content3.setVisibility(View.VISIBLE);
                content4.setVisibility(View.VISIBLE);
                ActivityUtils.setTextColorFromResources(mContext, mContext.getResources(), R.color.colorGreen00, txtStatus);
            } else if (customerClick.status == 9.0 || customerClick.status == 6.0) {
                // Statuses 9 and 6 share this layout, with an empty content1 and black status
                // text. Status 9 shows the translated cancelled label, while status 6 overwrites
                // it with the record's own statusLanguage.
                String orderId = customerClick.id;
                txtStatus.setText(AppState.languageContents.cashbackCancelled == null ? mContext.getString(R.string.action_cancelled) : AppState.languageContents.cashbackCancelled);
                if (customerClick.status == 6.0) {
                    txtStatus.setText(customerClick.statusLanguage);
                }
                txtOrderId.setText(customerClick.id);
                ActivityUtils.setFormattedText(Locale.ENGLISH, "%.2f", new Object[]{customerClick.cashbackAmount}, "US$ ", txtAmount);
                if (customerClick.identifierBooking != null && !customerClick.identifierBooking.equals("null")) {
                    content3.setText(customerClick.identifierBooking + " : ");
                } else {
                    content3.setText(AppState.languageContents.reportCashbackOrderId != null ? AppState.languageContents.reportCashbackOrderId + " : " : mContext.getString(R.string.enter_order_id) + " : ");

                }
                content4.setText(orderId);
                txtOrderId.setVisibility(View.VISIBLE);
                txtAmount.setVisibility(View.VISIBLE);
                TextView content1 = this.content1;
                content1.setText("");
                content2.setVisibility(View.GONE);
                content3.setVisibility(View.VISIBLE);
                content4.setVisibility(View.VISIBLE);
                ActivityUtils.setTextColorFromResources(mContext, mContext.getResources(), R.color.colorBlack, txtStatus);
            } else if (customerClick.status == 4.0) {
                // Statuses 4 and 5 hide every detail except the amount. The order id becomes
                // INVISIBLE, not GONE, so its space in the row is kept. The two differ only in
                // status color: green for 4, black for 5.
                txtStatus.setText(customerClick.statusLanguage);
                txtOrderId.setVisibility(View.INVISIBLE);

                txtAmount.setVisibility(View.VISIBLE);
                TextView content1 = this.content1;
                content1.setText("");
                content2.setVisibility(View.GONE);
                content3.setVisibility(View.GONE);
                content4.setVisibility(View.GONE);
                ActivityUtils.setTextColorFromResources(mContext, mContext.getResources(), R.color.colorGreen00, txtStatus);
            } else if (customerClick.status == 5.0) {
                txtStatus.setText(customerClick.statusLanguage);
                txtAmount.setVisibility(View.VISIBLE);
                txtOrderId.setVisibility(View.INVISIBLE);
                TextView content1 = this.content1;
                content1.setText("");
                content2.setVisibility(View.GONE);
                content3.setVisibility(View.GONE);
                content4.setVisibility(View.GONE);
                ActivityUtils.setTextColorFromResources(mContext, mContext.getResources(), R.color.colorBlack, txtStatus);
            } else if (customerClick.status == 1.0) {
                // Status 1 is a tracked visit with no amount or order id yet, plus an optional
                // link to report missing cashback.
                txtStatus.setText(customerClick.statusLanguage);
                txtOrderId.setVisibility(View.GONE);
                txtAmount.setVisibility(View.GONE);
                content2.setVisibility(View.GONE);

                content3.setVisibility(View.VISIBLE);

                content4.setVisibility(View.GONE);
                // content3 is colored blue as link text; canReportMissing below decides whether it
                // stays visible.
                ActivityUtils.setTextColorFromResources(mContext, mContext.getResources(), R.color.colorBlue, content3);


                // content1 here is the Holder field. The description swaps both the ASCII %@ and
                // the full-width ％@ placeholders for the partner name. If the template or the name
                // is null, String.replace throws and the catch clears the text.
                try {
                    String des = AppState.languageContents.cashbackTrackedVisitsDesc.replace("%@", customerClick.affiliateName);
                    content1.setText(des.replace("％@", customerClick.affiliateName));
                } catch (Exception e) {
                    content1.setText("");
                }

                // Without canReportMissing both link lines are hidden, overriding the VISIBLE set
                // on content3 above, and no click listener is attached here.
                if (!customerClick.canReportMissing) {
                    content2.setVisibility(View.GONE);
                    content3.setVisibility(View.GONE);
                } else {
                    content2.setVisibility(View.VISIBLE);
                    content3.setVisibility(View.VISIBLE);
                    // The underline flag is ORed in, so the paint flags already set are kept.
                    content3.setPaintFlags(content3.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    // The template is used only when both translated strings exist. The underline
                    // text replaces %@, and the result is split on a newline; exactly two lines
                    // fill the lead-in and the link, while any other count uses the fallback
                    // texts. When either string is null, content2 and content3 keep their previous
                    // text.
                    if (AppState.languageContents.cashbackReportMissingCashback != null && AppState.languageContents.cashbackReportMissingCashbackUnderline != null) {
                        String cashbackReportMissingCashback = AppState.languageContents.cashbackReportMissingCashback.replace("%@", AppState.languageContents.cashbackReportMissingCashbackUnderline);
                        String lines[] = cashbackReportMissingCashback.split("\n");
                        if (lines.length == 2) {
                            content2.setText(lines[0].replace("%@", customerClick.affiliateName));
                            content3.setText(lines[1]);
                        } else {
                            content3.setText(AppState.languageContents.cashbackReportMissingCashbackUnderline == null ? mContext.getString(R.string.txt_report_missing_cash_back) : AppState.languageContents.cashbackReportMissingCashbackUnderline);
                            content2.setText("Don’t see it?");
                        }
                    }

                    content3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Passes the partner id as a string, the partner name, and the visit
                            // date formatted twice: once in the row locale and once in Locale.US.
                            // affiliateId must not be null, because toString is called on it.
                            Intent i = new Intent(mContext, ReportMissingCashBackActivity.class);
                            i.putExtra("partner_id", customerClick.affiliateId.toString());
                            i.putExtra("partner_name", customerClick.affiliateName);
                            i.putExtra("booking_date", formatDate(customerClick.createdOn,locale));
                            i.putExtra("booking_date_us", formatDate(customerClick.createdOn,Locale.US));
                            mContext.startActivity(i);
                            // The slide transition is applied through mActivity right after the
                            // start, replacing the default transition.
                            mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        }
                    });
                }

            }

            // Each bind reapplies the open or closed state from isClick. Open rows expand, turn
            // light gray and rotate the arrow from 0 to 180 degrees; closed rows collapse, turn
            // white and rotate back. The rotation runs again on every rebind, including rebinds
            // caused by taps on other rows.
            if (customerClick.isClick) {
                expand(expandableLayout, mContext);
                itemView.setBackgroundColor(mContext.getResources().getColor(R.color.colorGrayF5, mContext.getTheme()));
                createRotateAnimator(ImgStatus, 0f, 180f).start();
            } else {
                collapse(expandableLayout);
                createRotateAnimator(ImgStatus, 180f, 0f).start();

                itemView.setBackgroundColor(mContext.getResources().getColor(R.color.colorWhite, mContext.getTheme()));

            }
            // Keeps at most one row open. Tapping a closed row clears isClick on every open record
            // and notifies each one, then opens this row; tapping an open row just closes it. The
            // index used is the position captured when bind ran.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!customerClick.isClick) {
                        for (int i = 0; i < customerClicks.size(); i++) {
                            if (customerClicks.get(i).isClick) {
                                customerClicks.get(i).isClick = false;
                                notifyItemChanged(i);
                            }
                        }
                        customerClicks.get(position).isClick = true;
                        notifyItemChanged(position);
                    } else {
                        customerClicks.get(position).isClick = false;
                        notifyItemChanged(position);
                    }

                }
            });
            // Arabic rows force right-to-left direction on the order id; other languages inherit
            // the direction from the parent.
            if (localCode.equals("ar")) {
                txtOrderId.setTextDirection(View.TEXT_DIRECTION_RTL);
            } else {
                txtOrderId.setTextDirection(View.TEXT_DIRECTION_INHERIT);
            }

        }

    }

    /**
     * Animates the view's rotation property between two angles over 300 ms; the caller starts it.
     */
    public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        return animator;
    }



    /**
     * Converts a server timestamp from UTC to the device's zone, then hands the result to
     * formatData2 for display. The sentinel value returns an empty string, and a parse failure
     * returns the empty starting value. A null date throws at the equals call. For example, 22:30
     * UTC on a device at UTC+2 becomes 00:30 of the next day.
     */
    public String formatDate(String date, Locale locale) {
        String formattedDate = "";

        if(date.equals("1900-01-01T00:00:00")) return "";

        try{
            DateFormat utcFormatter = new SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss" ,locale);
            // Parsing in UTC gives the absolute instant; the second formatter then writes that
            // instant as wall-clock time in the device zone.
            utcFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date utcDate = utcFormatter.parse(date);

            DateFormat localFormatter = new SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",locale);
            localFormatter.setTimeZone(TimeZone.getTimeZone(getCurrentTimeZone()));
            formattedDate =  localFormatter.format(utcDate);

            return formatData2(formattedDate,locale);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;

    }

    /**
     * Re-parses the local wall-clock string and writes it as day, abbreviated month name in the
     * given locale, year, hours and minutes. The parser and the formatter both use the default
     * zone, so the digits carry over unchanged. A parse failure yields an empty string.
     */
    private String formatData2(String tDate,Locale locale) {
        String date = "";

        if(tDate != null) {
            if(tDate.equals("1900-01-01T00:00:00")) return date;
            DateFormat report = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",(locale));
            try {
                Date report1 = report.parse(tDate);
                SimpleDateFormat formatter1 = new SimpleDateFormat("dd MMM yyyy HH:mm",locale);
                date = formatter1.format(report1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }


    /**
     * Returns the ID of the default zone, which is the zone the device is set to, and prints its
     * display name to standard output.
     */
    public String getCurrentTimeZone() {
        Calendar cal = Calendar.getInstance();
        TimeZone tz = cal.getTimeZone();

        System.out.println("" + tz.getDisplayName());

        return tz.getID();
    }

    /**
     * Tells whether the given UTC timestamp lies less than 48 hours before now; 48*3600*1000 =
     * 172800000 ms. The sentinel date returns false, and a future date gives a negative
     * difference, so it returns true. An unparsable date leaves date2 null, so the subtraction
     * throws NullPointerException.
     */
    public boolean formatDateToUTC(String date) {

        // A Date holds an absolute instant, so the UTC calendar does not change the milliseconds
        // compared below.
        Date currentDate = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTime();
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        if(date.equals("1900-01-01T00:00:00")) return false;

        Date date2 = null;
        try {
            date2 = isoFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // true when less than 48 hours have passed
        return currentDate.getTime() - date2.getTime() < 172800000L;

    }

    private void check48hoursTime() {
    }

    /**
     * Shows a bottom sheet telling the user that cashback is not available from this partner. Back
     * and outside taps cannot cancel it, so the OK button is the only way to dismiss it. Each text
     * uses the translated string when present and an English fallback otherwise; the fallback
     * description names the partner.
     */
    private void showOopsAlert(String affilateName) {
        BottomSheetDialog alertOopsDialog = new BottomSheetDialog(mActivity, R.style.TransparentBottomSheetDialogTheme);
        View oopsView = mActivity.getLayoutInflater().inflate(R.layout.error_dialog_with_text_view, null);
        alertOopsDialog.setContentView(oopsView);
        alertOopsDialog.setCancelable(false);
        // The views are looked up on the dialog after setContentView, so the layout must contain
        // btn_ok, description and header, or the setText calls below throw.
        TextView button = alertOopsDialog.findViewById(R.id.btn_ok);
        TextView description = alertOopsDialog.findViewById(R.id.description);
        TextView header = alertOopsDialog.findViewById(R.id.header);
        header.setText(AppState.languageContents.cashbackNotAvailableTitle == null ? "Cashback Not Available" : AppState.languageContents.cashbackNotAvailableTitle);
        String desc = AppState.languageContents.cashbackNotAvailableDesc;
        description.setText(desc == null ? "Per ".concat(affilateName).concat("’s policy, cashback commission isn’t available for your transaction. We apologize for any inconvenience and are here to help if needed.") : desc);
        button.setText(AppState.languageContents.ok == null ? "OK" : AppState.languageContents.ok);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertOopsDialog.dismiss();
            }
        });

        if (!alertOopsDialog.isShowing()) {
            alertOopsDialog.show();
        }
    }
}
