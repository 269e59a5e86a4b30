// Stand-in for the payment library's bank-account collection configuration type (billing).
package bankaccount

interface BankAccountConfiguration
