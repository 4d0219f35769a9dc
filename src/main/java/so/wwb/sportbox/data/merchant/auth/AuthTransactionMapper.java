package so.wwb.sportbox.data.merchant.auth;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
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
	//查询订单号/上一页面查询条件列表
	List<AuthTransaction> searchTransactionNo(AuthTransactionSo authTransactionSo);

	//转账
	int insertTransfer(AuthTransaction authTransaction);

	//校验交易明细
	CheckTransaction checkTransaction(CheckParam checkParam);

	//配额统计
	Map<String,Integer> getCountQuota(Integer userId,Date startDate,Date endDate);

	//配额明细
	List<AuthTransaction> getQuotaListByDateScope(Integer userId,Date startDate,Date endDate,int pageNo,int pageSize);

	/**
	 * 注单对应的交易记录
	 */
	List<AuthTransaction> getTransactionBysl(AuthTransactionListVo authTransactionListVo);

	/**
	 * 播报--统计该投注或派彩金额
	 */
	String getAmountAll(AuthTransactionListVo authTransactionListVo);
	/**
	 * 根据交易时间查询交易明细
	 */
	List<AuthTransaction> listTransactionbydate(AuthTransactionListVo authTransactionListVo);

	/**
	 * 查询交易明细
	 */
	List<AuthTransaction> listTransaction(AuthTransactionListVo authTransactionListVo);

	/**
	 * Row count matching the filter used by listTransaction, so the two can be paired to build
	 * pages.
	 */
	Long listTransactionNum(AuthTransactionListVo authTransactionListVo);

	/**
	 * 注单通过订单号查询交易
	 *
	 * @param billNo,tradeType
	 */
	List<AuthTransaction> getTransactionByBillNo(@Param("billNo") String billNo,@Param("tradeType") String tradeType);

	/**
	 * 根据billNo修改status
	 */
	Integer updateStatus(Map<String,Object> map);

    /**
     * Returns the quota totals keyed by column name. Both keys and values are strings, so callers
     * must parse any numbers.
     */
    Map<String,String> countQuota(Map<String, Object> map);

}
