<%@ include file="/common/head.jspf" %>
<%-- UpdateUTServiceAction "input": what the action holds, and a form for updateUTService.action. --%>
<html>
<head><title>Update UTService</title></head>
<body>
<h2>Update UTService</h2>
<%@ include file="/common/errors.jspf" %>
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
<form action="<%= request.getContextPath() %>/configman/bts/updateUTService.action" method="post">
<input type="hidden" name="service.id" value="<ww:property value="service.id"/>"/>
<input type="hidden" name="service.ulmaxbandwidth" value="<ww:property value="service.ulmaxbandwidth"/>"/>
<input type="hidden" name="service.dlmaxbandwidth" value="<ww:property value="service.dlmaxbandwidth"/>"/>
<input type="hidden" name="service.dlmaintainbandwidth" value="<ww:property value="service.dlmaintainbandwidth"/>"/>
<input type="hidden" name="service.reserve" value="<ww:property value="service.reserve"/>"/>
<input type="hidden" name="service.ulmaintainbandwidth" value="<ww:property value="service.ulmaintainbandwidth"/>"/>
<input type="hidden" name="service.descriptorname" value="<ww:property value="service.descriptorname"/>"/>
<input type="hidden" name="service.TClass" value="<ww:property value="service.TClass"/>"/>
<input type="hidden" name="service.ulminbandwidth" value="<ww:property value="service.ulminbandwidth"/>"/>
<input type="hidden" name="service.timestamp" value="<ww:property value="service.timestamp"/>"/>
<input type="hidden" name="service.dlminbandwidth" value="<ww:property value="service.dlminbandwidth"/>"/>
<table>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
