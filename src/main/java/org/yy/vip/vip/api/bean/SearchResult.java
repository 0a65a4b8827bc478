/*
 * Reply of the v2 filter call: one page of members with a total count.
 */
package org.yy.vip.vip.api.bean;

import java.util.List;

public class SearchResult {
    public List<Vip> data;
    public int total;
    public int page;
}
