<%@ include file="/common/head.jspf" %>
<%-- GetLoadBalanceConfigAction "success": what the action holds, and a form for configLoadBalance.action. --%>
<html>
<head><title>Get Load Balance Config</title></head>
<body>
<h2>Get Load Balance Config</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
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
<form action="<%= request.getContextPath() %>/configman/bts/configLoadBalance.action" method="post">
<input type="hidden" name="conf.id" value="<ww:property value="conf.id"/>"/>
<input type="hidden" name="conf.algorithm_switch" value="<ww:property value="conf.algorithm_switch"/>"/>
<input type="hidden" name="conf.load_high_threshold" value="<ww:property value="conf.load_high_threshold"/>"/>
<input type="hidden" name="conf.load_msg_send_period" value="<ww:property value="conf.load_msg_send_period"/>"/>
<input type="hidden" name="conf.load_diff_threshold" value="<ww:property value="conf.load_diff_threshold"/>"/>
<input type="hidden" name="conf.neighbor_bts_power_over_num" value="<ww:property value="conf.neighbor_bts_power_over_num"/>"/>
<input type="hidden" name="conf.load_balance_signal_remains" value="<ww:property value="conf.load_balance_signal_remains"/>"/>
<input type="hidden" name="conf.ut_load_balance_period" value="<ww:property value="conf.ut_load_balance_period"/>"/>
<input type="hidden" name="conf.user_algorithm_param" value="<ww:property value="conf.user_algorithm_param"/>"/>
<input type="hidden" name="conf.timestamp" value="<ww:property value="conf.timestamp"/>"/>
<input type="hidden" name="conf.configstatus" value="<ww:property value="conf.configstatus"/>"/>
<input type="hidden" name="conf.arithmetic_switch" value="<ww:property value="conf.arithmetic_switch"/>"/>
<table>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
  <tr><td>configTitle</td><td><input type="text" name="configTitle" value="<ww:property value="configTitle"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
