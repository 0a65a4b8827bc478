/*
 * Salary screen for one staff member, whose id comes from the "user_id" extra that start sets. The
 * activity is the SalaryView for a SalaryPresenter built with that id. The presenter fills the
 * panel through showSalaryInfo, showAchievement, showAmount and showBaseSalaries, and drives state
 * through showContent, showError and setLoading. Tapping base salary, recharge rate or consume
 * rate opens a SalaryInputDialog with a callback for that field, and tapping the month row opens a
 * MonthPickerDialog; each callback receives this activity. If loading fails, the error page's
 * reload shows loading and asks the presenter to load again.
 */
package org.yy.vip.staff.salary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.staff.achievement.api.bean.Achievement;
import org.yy.vip.staff.api.bean.SalaryInfo;

import unnamed.BaseSalaryCallback;
import unnamed.ConsumeSalaryCallback;
import unnamed.ErrorCallback;
import unnamed.LoadingCallback;
import unnamed.MonthChangeListener;
import unnamed.MonthPickerDialog;
import unnamed.RechargeSalaryCallback;
import unnamed.ResultPanelBinding;
import unnamed.SalaryInputDialog;
import unnamed.SalaryPresenter;
import unnamed.SalaryView;

public class SalaryActivity extends BaseActivity implements SalaryView {

    public ResultPanelBinding binding;
    public LoadService loadService;
    public SalaryPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ResultPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(v -> onBackPressed());
        // Registration comes after setContentView, so LoadSir has activity content to wrap.
        loadService = LoadSir.getDefault().register(this, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                presenter.load();
            }
        });

        // Every tap builds a new dialog and a new callback that holds this activity.
        binding.layoutBase.setOnClickListener(v -> new SalaryInputDialog(this, R.string.modify_base_salary, new BaseSalaryCallback(this)).show());
        binding.columnRechargePercent.setOnClickListener(v -> new SalaryInputDialog(this, R.string.modify_recharge_salary, new RechargeSalaryCallback(this)).show());
        binding.columnConsumePercent.setOnClickListener(v -> new SalaryInputDialog(this, R.string.modify_consume_salary, new ConsumeSalaryCallback(this)).show());
        binding.layoutMonth.setOnClickListener(v -> new MonthPickerDialog(this, new MonthChangeListener(this)).show());

        // Without start, the extra is absent and a null id is passed on to the presenter.
        presenter = new SalaryPresenter(getIntent().getStringExtra("user_id"), this);
        presenter.load();
    }

    @Override
    public void showContent() {
        loadService.showSuccess();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released when the activity is destroyed.
        presenter.onUnsubscribe();
    }

    /**
     * Use start to open this screen, so the extra key always matches the one read in onCreate.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, SalaryActivity.class);
        intent.putExtra("user_id", userId);
        context.startActivity(intent);
    }

    @Override
    public void showError() {
        loadService.showCallback(ErrorCallback.class);
    }

    @Override
    public void showSalaryInfo(SalaryInfo info) {
        // The base salary appears in three places: the header, the base column and the method-one
        // formula.
        binding.tvBase.setText(String.format(getString(R.string.format_money), info.baseSalary));
        binding.columnBaseResult.setText(String.format(getString(R.string.format_money), info.baseSalary));
        // The int rates are formatted with format_percent rather than as money.
        binding.columnRechargePercent.setText(String.format(getString(R.string.format_percent), info.rechargeSalary));
        binding.columnConsumePercent.setText(String.format(getString(R.string.format_percent), info.consumeSalary));
        binding.tvCaculateMethod1Base.setText(String.format(getString(R.string.format_money), info.baseSalary));
    }

    @Override
    public void showAchievement(Achievement achievement) {
        binding.columnRechargeMoney.setText(String.format(getString(R.string.format_money), achievement.income_vip));
        binding.columnConsumeMoney.setText(String.format(getString(R.string.format_money), achievement.consume_money));
        binding.tvCaculateMethod1Achievement.setText(String.format(getString(R.string.format_money), achievement.percentage));
        // The month label is updated together with the achievement and read from the presenter, so
        // it names the month just shown.
        binding.tvMonth.setText(presenter.getMonth());
    }

    @Override
    public void showAmount(double amount) {
        // This shows the result of the first calculation method.
        binding.tvResultMethod1.setText(String.format(getString(R.string.format_money), amount));
    }

    @Override
    public void showBaseSalaries(double recharge, double consume, double total) {
        binding.columnRechargeResult.setText(String.format(getString(R.string.format_money), recharge));
        binding.columnConsumeResult.setText(String.format(getString(R.string.format_money), consume));
        binding.columnResult.setText(String.format(getString(R.string.format_money), total));
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The presenter's loading flag is mapped onto BaseActivity's showLoading and hideLoading.
        if (isLoading) {
            showLoading();
        } else {
            hideLoading();
        }
    }
}
