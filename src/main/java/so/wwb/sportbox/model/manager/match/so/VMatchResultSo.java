/*
 * Adds nothing to VMatchResult; MapperTest passes it as a match filter.
 */
package so.wwb.sportbox.model.manager.match.so;

import so.wwb.sportbox.model.manager.match.po.VMatchResult;

public class VMatchResultSo extends VMatchResult {
}
