/*
 * The cards of the home dashboard, in the order ManageSortingAct offers them; the stored order of
 * MainSortingData decides how HomeAda lays them out.
 */
package com.obvavan.cms.app.ext

enum class HomeType {
    OLT, ONU, SORT, USERTRENDS, USERPACKAGE, ANALYZE2, ALARM, REALTIMEALARM2
}
