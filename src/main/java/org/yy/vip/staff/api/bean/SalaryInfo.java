/*
 * Salary settings returned by StaffApi.salaryInfo; SalaryActivity shows the int fields as
 * percentages.
 */
package org.yy.vip.staff.api.bean;

public class SalaryInfo {

    public double baseSalary;
    public int rechargeSalary;
    public int consumeSalary;
}
