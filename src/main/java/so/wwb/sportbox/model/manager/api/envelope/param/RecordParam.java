/*
 * Lombok data bean pairing an accid with a start and end date.
 */
package so.wwb.sportbox.model.manager.api.envelope.param;

import java.util.Date;

@lombok.Data
public class RecordParam {
	private Integer accid;
	private Date startDate;
	private Date endDate;
}
