package unnamed;

import org.yy.vip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import org.yy.vip.view.SingleClickButton;

/**
 * Holds the views of the recharge layout, looked up once in bind so callers avoid repeated
 * searches. Some views are checked in bind but are not kept as fields; the kept ones go by the
 * names the recharge screen uses (back = backBtn, addCard = btnNewCard, nextBtn = btnSave, ...).
 */
public final class ActivityRechargeBinding {
    public final ImageButton back;
    public final Button addCard;
    public final SingleClickButton nextBtn;
    public final View stepCards;
    public final View stepPay;
    public final View cardsIndicator;
    public final View payIndicator;
    public final TextView staffName;
    public final TextView payMethod;
    public final EditText remark;
    public final View chooseStaff;
    public final View staffDialogEntry;
    public final Group payLayout;
    public final View progressLine;
    public final RecyclerView cardList;
    public final TextView emptyView;
    public final ConstraintLayout rootView;

    /**
     * Arguments come in the order bind passes them. Many share a type, so swapping two still
     * compiles but binds the wrong view. Here view5 (layoutBelong) becomes chooseStaff, view7
     * (layoutMethod) becomes staffDialogEntry, and textView7 (tvNoCard) becomes emptyView.
     */
    public ActivityRechargeBinding(ConstraintLayout constraintLayout, ImageButton imageButton, LinearLayout linearLayout, Button button, SingleClickButton singleClickButton, View view, View view2, View view3, View view4, TextView textView, TextView textView2, EditText editText, ImageView imageView, ImageView imageView2, View view5, View view6, View view7, Group group, View view8, RecyclerView recyclerView, View view9, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        this.rootView = constraintLayout;
        this.back = imageButton;
        this.addCard = button;
        this.nextBtn = singleClickButton;
        this.stepCards = view;
        this.stepPay = view2;
        this.cardsIndicator = view3;
        this.payIndicator = view4;
        this.staffName = textView;
        this.payMethod = textView2;
        this.remark = editText;
        this.chooseStaff = view5;
        this.staffDialogEntry = view7;
        this.payLayout = group;
        this.progressLine = view8;
        this.cardList = recyclerView;
        this.emptyView = textView7;
    }

    /**
     * No parent is given, so the root's layout params from the XML are not resolved against any
     * container.
     */
    public static ActivityRechargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated with attachToRoot false and added by hand only when z is true.
     * viewGroup may be null only when z is false; otherwise addView throws NullPointerException. A
     * non-null parent still lets inflate build layout params even when z is false.
     */
    public static ActivityRechargeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout's root must be a ConstraintLayout, because bind casts the root to that type.
        View inflate = layoutInflater.inflate(R.layout.activity_recharge, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up every required id under view and returns a binding only when all are found. The
     * first id found missing, in check order, ends the search with a NullPointerException that
     * names it.
     */
    public static ActivityRechargeBinding bind(View view) {
        // str starts as the last id checked. So when only tvNoCard is missing, no else branch runs
        // and the message still names the right id. Each else branch below replaces str with the
        // id that failed at its level.
        String str = "tvNoCard";
        String str2 = "tvMethod";
        String str3 = "tvExtralTitle";
        String str4 = "tvBelong";
        String str5 = "titleTV";
        String str6 = "titleBg";
        String str7 = "rvCard";
        String str8 = "lineStep2";
        String str9 = "layoutStep2";
        String str10 = "layoutMethod";
        String str11 = "layoutIndicator";
        String str12 = "layoutBelong";
        String str13 = "ivBelongArrow";
        String str14 = "ivArrow";
        String str15 = "etExtral";
        String str16 = "editMethod";
        String str17 = "editBelong";
        String str18 = "circleStep2";
        String str19 = "circleStep1";
        String str20 = "btnStep2";
        String str21 = "btnStep1";
        String str22 = "btnSave";
        String str23 = "btnNewCard";
        String str24 = "bgExtral";
        String str25 = "backBtn";
        // The checks run from top to bottom, and that order decides which id is reported when
        // several are missing. backBtn is checked first and tvNoCard last.
        ImageButton imageButton = view.findViewById(R.id.backBtn);
        if (imageButton != null) {
            LinearLayout bgExtral = view.findViewById(R.id.bgExtral);
            if (bgExtral != null) {
                Button btnNewCard = view.findViewById(R.id.btnNewCard);
                if (btnNewCard != null) {
                    SingleClickButton btnSave = view.findViewById(R.id.btnSave);
                    if (btnSave != null) {
                        View btnStep1 = view.findViewById(R.id.btnStep1);
                        if (btnStep1 != null) {
                            View btnStep2 = view.findViewById(R.id.btnStep2);
                            if (btnStep2 != null) {
                                View circleStep1 = view.findViewById(R.id.circleStep1);
                                if (circleStep1 != null) {
                                    View circleStep2 = view.findViewById(R.id.circleStep2);
                                    if (circleStep2 != null) {
                                        TextView editBelong = view.findViewById(R.id.editBelong);
                                        if (editBelong != null) {
                                            TextView editMethod = view.findViewById(R.id.editMethod);
                                            if (editMethod != null) {
                                                EditText etExtral = view.findViewById(R.id.etExtral);
                                                if (etExtral != null) {
                                                    ImageView ivArrow = view.findViewById(R.id.ivArrow);
                                                    if (ivArrow != null) {
                                                        ImageView ivBelongArrow = view.findViewById(R.id.ivBelongArrow);
                                                        if (ivBelongArrow != null) {
                                                            View layoutBelong = view.findViewById(R.id.layoutBelong);
                                                            if (layoutBelong != null) {
                                                                View layoutIndicator = view.findViewById(R.id.layoutIndicator);
                                                                if (layoutIndicator != null) {
                                                                    View layoutMethod = view.findViewById(R.id.layoutMethod);
                                                                    if (layoutMethod != null) {
                                                                        Group layoutStep2 = view.findViewById(R.id.layoutStep2);
                                                                        if (layoutStep2 != null) {
                                                                            View lineStep2 = view.findViewById(R.id.lineStep2);
                                                                            if (lineStep2 != null) {
                                                                                RecyclerView rvCard = view.findViewById(R.id.rvCard);
                                                                                if (rvCard != null) {
                                                                                    View titleBg = view.findViewById(R.id.titleBg);
                                                                                    if (titleBg != null) {
                                                                                        TextView titleTV = view.findViewById(R.id.titleTV);
                                                                                        if (titleTV != null) {
                                                                                            TextView tvBelong = view.findViewById(R.id.tvBelong);
                                                                                            if (tvBelong != null) {
                                                                                                TextView tvExtralTitle = view.findViewById(R.id.tvExtralTitle);
                                                                                                if (tvExtralTitle != null) {
                                                                                                    TextView tvMethod = view.findViewById(R.id.tvMethod);
                                                                                                    if (tvMethod != null) {
                                                                                                        TextView tvNoCard = view.findViewById(R.id.tvNoCard);
                                                                                                        if (tvNoCard != null) {
                                                                                                            // Throws ClassCastException if the root view is not
                                                                                                            // a ConstraintLayout.
                                                                                                            return new ActivityRechargeBinding((ConstraintLayout) view, imageButton, bgExtral, btnNewCard, btnSave, btnStep1, btnStep2, circleStep1, circleStep2, editBelong, editMethod, etExtral, ivArrow, ivBelongArrow, layoutBelong, layoutIndicator, layoutMethod, layoutStep2, lineStep2, rvCard, titleBg, titleTV, tvBelong, tvExtralTitle, tvMethod, tvNoCard);
                                                                                                        }
                                                                                                    } else {
                                                                                                        str = str2;
                                                                                                    }
                                                                                                } else {
                                                                                                    str = str3;
                                                                                                }
                                                                                            } else {
                                                                                                str = str4;
                                                                                            }
                                                                                        } else {
                                                                                            str = str5;
                                                                                        }
                                                                                    } else {
                                                                                        str = str6;
                                                                                    }
                                                                                } else {
                                                                                    str = str7;
                                                                                }
                                                                            } else {
                                                                                str = str8;
                                                                            }
                                                                        } else {
                                                                            str = str9;
                                                                        }
                                                                    } else {
                                                                        str = str10;
                                                                    }
                                                                } else {
                                                                    str = str11;
                                                                }
                                                            } else {
                                                                str = str12;
                                                            }
                                                        } else {
                                                            str = str13;
                                                        }
                                                    } else {
                                                        str = str14;
                                                    }
                                                } else {
                                                    str = str15;
                                                }
                                            } else {
                                                str = str16;
                                            }
                                        } else {
                                            str = str17;
                                        }
                                    } else {
                                        str = str18;
                                    }
                                } else {
                                    str = str19;
                                }
                            } else {
                                str = str20;
                            }
                        } else {
                            str = str21;
                        }
                    } else {
                        str = str22;
                    }
                } else {
                    str = str23;
                }
            } else {
                str = str24;
            }
        } else {
            str = str25;
        }
        // Reached only after a lookup returned null. If rvCard is the first missing view, the
        // message reads "Missing required view with ID: rvCard".
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    /**
     * Returns the same root view that was passed to bind, which inflate may also have added to the
     * parent.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
