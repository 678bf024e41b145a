<%@ include file="/common/head.jspf" %>
<%-- ConfigLoadBalanceAction "success": what the action holds. --%>
<html>
<head><title>Config Load Balance</title></head>
<body>
<h2>Config Load Balance</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>algorithm_switch</td><td><ww:property value="conf.algorithm_switch"/></td></tr>
  <tr><td>arithmetic_switch</td><td><ww:property value="conf.arithmetic_switch"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>load_balance_signal_remains</td><td><ww:property value="conf.load_balance_signal_remains"/></td></tr>
  <tr><td>load_diff_threshold</td><td><ww:property value="conf.load_diff_threshold"/></td></tr>
  <tr><td>load_high_threshold</td><td><ww:property value="conf.load_high_threshold"/></td></tr>
  <tr><td>load_msg_send_period</td><td><ww:property value="conf.load_msg_send_period"/></td></tr>
  <tr><td>neighbor_bts_power_over_num</td><td><ww:property value="conf.neighbor_bts_power_over_num"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>user_algorithm_param</td><td><ww:property value="conf.user_algorithm_param"/></td></tr>
  <tr><td>ut_load_balance_period</td><td><ww:property value="conf.ut_load_balance_period"/></td></tr>
</table>
</body>
</html>
