/*
 * Subclass of AuthTransaction that adds no fields or behaviour.
 */
package so.wwb.sportbox.model.merchant.auth.so;

import so.wwb.sportbox.model.merchant.auth.po.AuthTransaction;

public class AuthTransactionSo extends AuthTransaction {
}
