/*
 * Builds a holder for the recharge screen from activity_recharge. inflate creates the tree without
 * attaching it, may add it to parent, and then calls bind. bind walks twenty-five ids through
 * nested null checks. Only when every lookup succeeds does it pass all twenty-six views, root
 * included, to the constructor, which keeps seventeen of them under the screen's own names and
 * drops the rest. Any absent id unwinds the nesting to a single throw whose message names the
 * first check that failed, so callers never see a partly filled binding.
 */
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
    /**
     * nextBtn holds the SingleClickButton found under btnSave, the only view of a custom class
     * that this binding keeps.
     */
    public final SingleClickButton nextBtn;
    /**
     * stepCards and stepPay hold btnStep1 and btnStep2, and progressLine holds lineStep2; all
     * three are plain Views, so any view class under those ids is accepted.
     */
    public final View stepCards;
    public final View stepPay;
    /**
     * cardsIndicator and payIndicator hold circleStep1 and circleStep2 as plain Views.
     */
    public final View cardsIndicator;
    public final View payIndicator;
    /**
     * staffName holds editBelong and payMethod holds editMethod; both are TextViews rather than
     * EditTexts, so bind accepts any TextView under those ids.
     */
    public final TextView staffName;
    public final TextView payMethod;
    /**
     * remark holds etExtral, the only EditText this binding keeps.
     */
    public final EditText remark;
    public final View chooseStaff;
    /**
     * staffDialogEntry is looked up by layoutMethod and chooseStaff by layoutBelong, so the method
     * ids feed payMethod and staffDialogEntry while the belong ids feed staffName and chooseStaff.
     */
    public final View staffDialogEntry;
    /**
     * payLayout comes from layoutStep2 and is a ConstraintLayout Group. A Group refers to other
     * widgets by id instead of containing them, so its visibility applies to the widgets it refers
     * to.
     */
    public final Group payLayout;
    public final View progressLine;
    /**
     * cardList holds rvCard; the binding sets no adapter or layout manager on it.
     */
    public final RecyclerView cardList;
    /**
     * emptyView holds tvNoCard, the last id bind checks, which is why its name is the starting
     * value of missingId.
     */
    public final TextView emptyView;
    /**
     * The root of the layout: the same object bind received, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    /**
     * Arguments come in the order bind passes them. Many share a type, so swapping two still
     * compiles but binds the wrong view. Here layoutBelong becomes chooseStaff, layoutMethod becomes
     * staffDialogEntry, and tvNoCard becomes emptyView.
     */
    public ActivityRechargeBinding(ConstraintLayout rootView, ImageButton backBtn, LinearLayout bgExtral, Button btnNewCard, SingleClickButton btnSave, View btnStep1, View btnStep2, View circleStep1, View circleStep2, TextView editBelong, TextView editMethod, EditText etExtral, ImageView ivArrow, ImageView ivBelongArrow, View layoutBelong, View layoutIndicator, View layoutMethod, Group layoutStep2, View lineStep2, RecyclerView rvCard, View titleBg, TextView titleTV, TextView tvBelong, TextView tvExtralTitle, TextView tvMethod, TextView tvNoCard) {
        // The constructor only assigns and checks no view, so calling it directly with nulls gives
        // a binding with null fields, which bind never produces.
        this.rootView = rootView;
        this.back = backBtn;
        this.addCard = btnNewCard;
        this.nextBtn = btnSave;
        this.stepCards = btnStep1;
        this.stepPay = btnStep2;
        this.cardsIndicator = circleStep1;
        this.payIndicator = circleStep2;
        this.staffName = editBelong;
        this.payMethod = editMethod;
        this.remark = etExtral;
        this.chooseStaff = layoutBelong;
        this.staffDialogEntry = layoutMethod;
        this.payLayout = layoutStep2;
        this.progressLine = lineStep2;
        this.cardList = rvCard;
        this.emptyView = tvNoCard;
    }

    /**
     * No parent is given, so the root's layout params from the XML are not resolved against any
     * container.
     */
    public static ActivityRechargeBinding inflate(LayoutInflater inflater) {
        // Same as inflate(inflater, null, false); use the three-argument form to get layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated with attachToRoot false and added by hand only when attachToParent is
     * true. parent may be null only when attachToParent is false; otherwise addView throws
     * NullPointerException. A non-null parent still lets inflate build layout params either way.
     */
    public static ActivityRechargeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout's root must be a ConstraintLayout, because bind casts the root to that type.
        View root = inflater.inflate(R.layout.activity_recharge, parent, false);
        // Adding happens before bind, so when a required view is missing, parent already holds the
        // new root as the exception propagates.
        if (attachToParent) {
            // addView keeps the layout params that inflate built from the same parent.
            parent.addView(root);
        }
        // bind receives the inflated root, not parent, so lookups stay inside this layout even
        // after it has been attached.
        return bind(root);
    }

    /**
     * Looks up every required id under view and returns a binding only when all are found. The
     * first id found missing, in check order, ends the search with a NullPointerException that
     * names it.
     */
    public static ActivityRechargeBinding bind(View view) {
        // missingId starts as the last id checked. So when only tvNoCard is missing, no else branch
        // runs and the message still names the right id. Each else branch below replaces missingId
        // with the id that failed at its level.
        String missingId = "tvNoCard";
        // The checks run from top to bottom, and that order decides which id is reported when
        // several are missing. backBtn is checked first and tvNoCard last.
        ImageButton backBtn = view.findViewById(R.id.backBtn);
        // Each found view is declared inside its own if block, so every found view stays in scope
        // for the constructor call at the innermost level.
        if (backBtn != null) {
            // bgExtral is typed LinearLayout here, while ActivityModifyVipBinding looks up the
            // same id as a plain View.
            LinearLayout bgExtral = view.findViewById(R.id.bgExtral);
            if (bgExtral != null) {
                // btnNewCard becomes the addCard field and is typed Button.
                Button btnNewCard = view.findViewById(R.id.btnNewCard);
                if (btnNewCard != null) {
                    SingleClickButton btnSave = view.findViewById(R.id.btnSave);
                    if (btnSave != null) {
                        View btnStep1 = view.findViewById(R.id.btnStep1);
                        if (btnStep1 != null) {
                            // btnStep2 is the sixth check; if btnStep1 is missing as well, only
                            // btnStep1 is named.
                            View btnStep2 = view.findViewById(R.id.btnStep2);
                            if (btnStep2 != null) {
                                View circleStep1 = view.findViewById(R.id.circleStep1);
                                if (circleStep1 != null) {
                                    View circleStep2 = view.findViewById(R.id.circleStep2);
                                    if (circleStep2 != null) {
                                        // editBelong and editMethod are requested as TextView, so
                                        // an EditText or any other TextView subclass under these
                                        // ids also passes.
                                        TextView editBelong = view.findViewById(R.id.editBelong);
                                        if (editBelong != null) {
                                            TextView editMethod = view.findViewById(R.id.editMethod);
                                            if (editMethod != null) {
                                                // etExtral must be an EditText; a plain TextView
                                                // under that id throws ClassCastException here.
                                                EditText etExtral = view.findViewById(R.id.etExtral);
                                                if (etExtral != null) {
                                                    // ivArrow and ivBelongArrow are required, but the
                                                    // binding keeps neither.
                                                    ImageView ivArrow = view.findViewById(R.id.ivArrow);
                                                    if (ivArrow != null) {
                                                        ImageView ivBelongArrow = view.findViewById(R.id.ivBelongArrow);
                                                        if (ivBelongArrow != null) {
                                                            View layoutBelong = view.findViewById(R.id.layoutBelong);
                                                            if (layoutBelong != null) {
                                                                // layoutIndicator must exist, though no field holds
                                                                // it.
                                                                View layoutIndicator = view.findViewById(R.id.layoutIndicator);
                                                                if (layoutIndicator != null) {
                                                                    View layoutMethod = view.findViewById(R.id.layoutMethod);
                                                                    if (layoutMethod != null) {
                                                                        // Typed as Group; if the view under this id is of
                                                                        // another class, this assignment throws
                                                                        // ClassCastException instead of the missing-view
                                                                        // error.
                                                                        Group layoutStep2 = view.findViewById(R.id.layoutStep2);
                                                                        if (layoutStep2 != null) {
                                                                            View lineStep2 = view.findViewById(R.id.lineStep2);
                                                                            if (lineStep2 != null) {
                                                                                RecyclerView rvCard = view.findViewById(R.id.rvCard);
                                                                                if (rvCard != null) {
                                                                                    View titleBg = view.findViewById(R.id.titleBg);
                                                                                    if (titleBg != null) {
                                                                                        // titleBg and titleTV are required yet kept in no
                                                                                        // field, so a layout without them cannot be bound.
                                                                                        TextView titleTV = view.findViewById(R.id.titleTV);
                                                                                        if (titleTV != null) {
                                                                                            // tvBelong, tvExtralTitle and tvMethod are checked
                                                                                            // like the rest but dropped by the constructor.
                                                                                            TextView tvBelong = view.findViewById(R.id.tvBelong);
                                                                                            if (tvBelong != null) {
                                                                                                TextView tvExtralTitle = view.findViewById(R.id.tvExtralTitle);
                                                                                                if (tvExtralTitle != null) {
                                                                                                    TextView tvMethod = view.findViewById(R.id.tvMethod);
                                                                                                    if (tvMethod != null) {
                                                                                                        TextView tvNoCard = view.findViewById(R.id.tvNoCard);
                                                                                                        // tvNoCard is the twenty-fifth lookup; reaching this
                                                                                                        // if means the other twenty-four views are all
                                                                                                        // present.
                                                                                                        if (tvNoCard != null) {
                                                                                                            // Throws ClassCastException if the root view is not
                                                                                                            // a ConstraintLayout.
                                                                                                            return new ActivityRechargeBinding((ConstraintLayout) view, backBtn, bgExtral, btnNewCard, btnSave, btnStep1, btnStep2, circleStep1, circleStep2, editBelong, editMethod, etExtral, ivArrow, ivBelongArrow, layoutBelong, layoutIndicator, layoutMethod, layoutStep2, lineStep2, rvCard, titleBg, titleTV, tvBelong, tvExtralTitle, tvMethod, tvNoCard);
                                                                                                        }
                                                                                                    } else {
                                                                                                        // Each else belongs to the if one level out, so this
                                                                                                        // one runs when the lookup of tvMethod returned
                                                                                                        // null.
                                                                                                        missingId = "tvMethod";
                                                                                                    }
                                                                                                } else {
                                                                                                    missingId = "tvExtralTitle";
                                                                                                }
                                                                                            } else {
                                                                                                missingId = "tvBelong";
                                                                                            }
                                                                                        } else {
                                                                                            missingId = "titleTV";
                                                                                        }
                                                                                    } else {
                                                                                        missingId = "titleBg";
                                                                                    }
                                                                                } else {
                                                                                    missingId = "rvCard";
                                                                                }
                                                                            } else {
                                                                                missingId = "lineStep2";
                                                                            }
                                                                        } else {
                                                                            // Only a null lookup sends control here; a view that
                                                                            // is present but of the wrong type has already
                                                                            // thrown ClassCastException above.
                                                                            missingId = "layoutStep2";
                                                                        }
                                                                    } else {
                                                                        missingId = "layoutMethod";
                                                                    }
                                                                } else {
                                                                    missingId = "layoutIndicator";
                                                                }
                                                            } else {
                                                                missingId = "layoutBelong";
                                                            }
                                                        } else {
                                                            missingId = "ivBelongArrow";
                                                        }
                                                    } else {
                                                        missingId = "ivArrow";
                                                    }
                                                } else {
                                                    // Example: with both etExtral and tvNoCard absent,
                                                    // the search stops here, the fourteen lookups after
                                                    // etExtral never run, and the message names
                                                    // etExtral.
                                                    missingId = "etExtral";
                                                }
                                            } else {
                                                missingId = "editMethod";
                                            }
                                        } else {
                                            // editBelong failing here means the first eight
                                            // lookups, backBtn through circleStep2, all succeeded.
                                            missingId = "editBelong";
                                        }
                                    } else {
                                        missingId = "circleStep2";
                                    }
                                } else {
                                    missingId = "circleStep1";
                                }
                            } else {
                                missingId = "btnStep2";
                            }
                        } else {
                            missingId = "btnStep1";
                        }
                    } else {
                        // btnSave is reported here only when it is absent; a btnSave that is not a
                        // SingleClickButton throws ClassCastException earlier and never reaches
                        // this branch.
                        missingId = "btnSave";
                    }
                } else {
                    missingId = "btnNewCard";
                }
            } else {
                missingId = "bgExtral";
            }
        } else {
            // Reached when the very first lookup fails, which also covers a view tree in which
            // none of the ids exist.
            missingId = "backBtn";
        }
        // Reached only after a lookup returned null. If rvCard is the first missing view, the
        // message reads "Missing required view with ID: rvCard".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same root view that was passed to bind, which inflate may also have added to the
     * parent.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
