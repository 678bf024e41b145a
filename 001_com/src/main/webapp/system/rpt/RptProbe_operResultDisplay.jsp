<%@ include file="/common/head.jspf" %>
<%-- RptBizAction "operResultDisplay": what the action holds. --%>
<html>
<head><title>Rpt Probe</title></head>
<body>
<h2>Rpt Probe</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>elementName</td><td><ww:property value="elementName"/></td></tr>
  <tr><td>resultStr</td><td><ww:property value="resultStr"/></td></tr>
  <tr><td>titleStr</td><td><ww:property value="titleStr"/></td></tr>
  <tr><td>cpeid</td><td><ww:property value="cpeid"/></td></tr>
  <tr><td>qrr</td><td><ww:property value="qrr"/></td></tr>
  <tr><td>rpt</td><td><ww:property value="rpt"/></td></tr>
  <tr><td>rxfrequency</td><td><ww:property value="rxfrequency"/></td></tr>
  <tr><td>txfrequency</td><td><ww:property value="txfrequency"/></td></tr>
  <tr><td>rptName</td><td><ww:property value="rptName"/></td></tr>
  <tr><td>rptVersion</td><td><ww:property value="rptVersion"/></td></tr>
</table>
</body>
</html>
