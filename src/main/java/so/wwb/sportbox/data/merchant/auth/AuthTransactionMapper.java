/*
 * Records each user's money movements, identified by transaction_no and bill_no, and serves
 * lookups, paged lists and sums over them. The SQL is assembled from the string fragments below,
 * so a change to one fragment reaches every query that embeds it. Paged queries treat pageNo as
 * 1-based: pageNo 3 with pageSize 20 gives offset 40, rows 41 to 60. They order by create_time,
 * then id, descending, so rows with equal timestamps keep a fixed order. Sums are wrapped in
 * coalesce, so a user with no rows gets 0 rather than null.
 */
package so.wwb.sportbox.data.merchant.auth;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.*;
import org.soul.data.rdb.mybatis.IBaseMapper;

import so.wwb.sportbox.model.manager.api.envelope.param.CheckParam;
import so.wwb.sportbox.model.manager.api.envelope.result.CheckTransaction;
import so.wwb.sportbox.model.merchant.auth.po.AuthTransaction;
import so.wwb.sportbox.model.merchant.auth.so.AuthTransactionSo;
import so.wwb.sportbox.model.merchant.auth.vo.AuthTransactionListVo;

/**
* AUTH_Transaction 表的 Mybatis mapper。
*/

public interface AuthTransactionMapper extends IBaseMapper<AuthTransaction, Integer>{
	/**
	 * Base filter for all per-user queries; it starts with from, so a select list must come before
	 * it.
	 */
	String OF_USER_ID = " from auth_transaction where user_id = #{userId}";
	/**
	 * between is inclusive at both ends, so a transaction stamped exactly at endDate is counted.
	 */
	String IN_DATE_SCOPE = OF_USER_ID + " and create_time between #{startDate} and #{endDate}";
	/**
	 * A complete statement: getTransactionByBillNo appends a trade_type filter to it, while
	 * getTransactionBysl uses it alone.
	 */
	String BY_BILL_NO = "select * from auth_transaction where bill_no = #{billNo}";
	/**
	 * Contains an <if> tag, so it only works inside <script> queries; a null tradeType drops the
	 * filter and lists every trade type.
	 */
	String OF_USER = OF_USER_ID + "<if test='tradeType != null'> and trade_type = #{tradeType}</if>";

	//查询订单号/上一页面查询条件列表
	@Select("<script>select *" + OF_USER_ID
			+ "<if test='transactionNo != null'> and transaction_no = #{transactionNo}</if>"
			+ " order by create_time desc, id desc</script>")
	List<AuthTransaction> searchTransactionNo(AuthTransactionSo authTransactionSo);

	//转账
	@Insert("insert into auth_transaction (user_id, transaction_no, bill_no, trade_type, amount)"
			+ " values (#{userId}, #{transactionNo}, #{billNo}, #{tradeType}, #{amount})")
	@Options(useGeneratedKeys = true, keyProperty = "id", keyColumn = "id")
	int insertTransfer(AuthTransaction authTransaction);

	//校验交易明细
	@Select("select transaction_no, amount, status from auth_transaction where transaction_no = #{transactionNo}")
	CheckTransaction checkTransaction(CheckParam checkParam);

	//配额统计
	@Select("select count(*)::int, coalesce(sum(amount), 0)::int as amount" + IN_DATE_SCOPE)
	Map<String,Integer> getCountQuota(Integer userId,Date startDate,Date endDate);

	//配额明细
	@Select("select *" + IN_DATE_SCOPE + " order by create_time desc, id desc limit #{pageSize} offset (#{pageNo} - 1) * #{pageSize}")
	List<AuthTransaction> getQuotaListByDateScope(Integer userId,Date startDate,Date endDate,int pageNo,int pageSize);

	/**
	 * 注单对应的交易记录
	 */
	@Select(BY_BILL_NO)
	List<AuthTransaction> getTransactionBysl(AuthTransactionListVo authTransactionListVo);

	/**
	 * 播报--统计该投注或派彩金额
	 */
	@Select("select coalesce(sum(amount), 0)::text" + OF_USER_ID + " and trade_type = #{tradeType}")
	String getAmountAll(AuthTransactionListVo authTransactionListVo);
	/**
	 * 根据交易时间查询交易明细
	 */
	@Select("select * from auth_transaction where create_time between #{startDate} and #{endDate} order by create_time, id")
	List<AuthTransaction> listTransactionbydate(AuthTransactionListVo authTransactionListVo);

	/**
	 * 查询交易明细
	 */
	@Select("<script>select *" + OF_USER + " order by create_time desc, id desc limit #{pageSize} offset (#{pageNo} - 1) * #{pageSize}</script>")
	List<AuthTransaction> listTransaction(AuthTransactionListVo authTransactionListVo);

	/**
	 * Same filter as listTransaction but without limit and offset, so it gives the total behind
	 * its pages.
	 */
	@Select("<script>select count(*)" + OF_USER + "</script>")
	Long listTransactionNum(AuthTransactionListVo authTransactionListVo);

	/**
	 * 注单通过订单号查询交易
	 *
	 * @param billNo,tradeType
	 */
	@Select(BY_BILL_NO + " and trade_type = #{tradeType}")
	List<AuthTransaction> getTransactionByBillNo(@Param("billNo") String billNo,@Param("tradeType") String tradeType);

	/**
	 * 根据billNo修改status
	 */
	@Update("update auth_transaction set status = #{status} where bill_no = #{billNo}")
	Integer updateStatus(Map<String,Object> map);

    /**
     * Both values come back as text, so the map holds Strings, unlike the int casts in
     * getCountQuota; the unaliased count column is keyed count, as PostgreSQL names it.
     */
    @Select("select count(*)::text, coalesce(sum(amount), 0)::text as amount" + IN_DATE_SCOPE)
    Map<String,String> countQuota(Map<String, Object> map);

}
