<%@ include file="/common/head.jspf" %>
<%-- AddUTServiceAction "success": what the action holds; then the UT service descriptors of the session with their operations. --%>
<html>
<head><title>Add UTService</title></head>
<body>
<h2>Add UTService</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>TClass</td><td><ww:property value="service.TClass"/></td></tr>
  <tr><td>descriptorname</td><td><ww:property value="service.descriptorname"/></td></tr>
  <tr><td>dlmaintainbandwidth</td><td><ww:property value="service.dlmaintainbandwidth"/></td></tr>
  <tr><td>dlmaxbandwidth</td><td><ww:property value="service.dlmaxbandwidth"/></td></tr>
  <tr><td>dlminbandwidth</td><td><ww:property value="service.dlminbandwidth"/></td></tr>
  <tr><td>id</td><td><ww:property value="service.id"/></td></tr>
  <tr><td>reserve</td><td><ww:property value="service.reserve"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="service.timestamp"/></td></tr>
  <tr><td>ulmaintainbandwidth</td><td><ww:property value="service.ulmaintainbandwidth"/></td></tr>
  <tr><td>ulmaxbandwidth</td><td><ww:property value="service.ulmaxbandwidth"/></td></tr>
  <tr><td>ulminbandwidth</td><td><ww:property value="service.ulminbandwidth"/></td></tr>
</table>
<%@ include file="/configman/ne.jspf" %>
<%@ include file="/configman/bts/utServiceList.jspf" %>
</body>
</html>
