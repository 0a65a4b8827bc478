/*
 * Request body for StaffApi.modifySalary, holding one user's salary settings.
 */
package org.yy.vip.staff.api.bean;

public class SalaryBody {

    public String userId;
    public double baseSalary;
    public int rechargeSalary;
    public int consumeSalary;
}
